package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

import androidx.databinding.ViewDataBinding;

import app.ui.lists.BaseActivity;
import app.ui.lists.BaseViewModel;

/** The base TalentContactMeActivity names. */
public class BaseViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {
}
