package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import androidx.databinding.ViewDataBinding;

import app.ui.lists.BaseActivity;
import app.ui.lists.BaseViewModel;

/** The base BetaTesterActivity names. */
public class BaseBetaTesterActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {
}
