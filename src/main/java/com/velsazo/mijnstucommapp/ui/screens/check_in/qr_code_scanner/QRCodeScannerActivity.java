package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;

import app.ui.lists.BaseActivity;
import camera.QrCodeScannerView;

/** The QR check-in scanner: each code the camera reads checks the user in at that space. */
public final class QRCodeScannerActivity extends BaseActivity<ViewDataBinding, QRCodeScannerViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.qr_code_scanner_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QrCodeScannerView) findViewById(R.id.qr_code_scanner)).setOnCodeScannedListener(viewModel::checkIn);
    }
}
