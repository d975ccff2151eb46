package com.bralevex.library;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.module.business.R;

/**
 * Binding of activity_main, the home screen: title bar, banner, today's summary, the latest
 * message, the tools grid, the order news and the work buttons; 15 mapped views and no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the ids take slots 1 to 15.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_banner, 2);
    sViewsWithIds.put(R.id.tv_today_order_count, 3);
    sViewsWithIds.put(R.id.tv_today_order_amount, 4);
    sViewsWithIds.put(R.id.tv_today_order_time, 5);
    sViewsWithIds.put(R.id.ll_latest_message, 6);
    sViewsWithIds.put(R.id.iv_icon_red_tip, 7);
    sViewsWithIds.put(R.id.tv_message_content, 8);
    sViewsWithIds.put(R.id.tv_message_time, 9);
    sViewsWithIds.put(R.id.rv_tools, 10);
    sViewsWithIds.put(R.id.rv_order_news, 11);
    sViewsWithIds.put(R.id.fl_work_operate, 12);
    sViewsWithIds.put(R.id.lottieview, 13);
    sViewsWithIds.put(R.id.tv_work_operate, 14);
    sViewsWithIds.put(R.id.btn_stop_working, 15);
  }

  @NonNull
  public final com.dorrenor.widget.toolbar.CustomToolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.TextView tvTodayOrderCount;

  @NonNull
  public final android.widget.TextView tvTodayOrderAmount;

  @NonNull
  public final android.widget.TextView tvTodayOrderTime;

  @NonNull
  public final android.widget.LinearLayout llLatestMessage;

  @NonNull
  public final android.widget.ImageView ivIconRedTip;

  @NonNull
  public final android.widget.TextView tvMessageContent;

  @NonNull
  public final android.widget.TextView tvMessageTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTools;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderNews;

  @NonNull
  public final android.widget.FrameLayout flWorkOperate;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieview;

  @NonNull
  public final android.widget.TextView tvWorkOperate;

  @NonNull
  public final android.widget.Button btnStopWorking;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // All bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.dorrenor.widget.toolbar.CustomToolbar) bindings[1];
    this.ivBanner = (android.widget.ImageView) bindings[2];
    this.tvTodayOrderCount = (android.widget.TextView) bindings[3];
    this.tvTodayOrderAmount = (android.widget.TextView) bindings[4];
    this.tvTodayOrderTime = (android.widget.TextView) bindings[5];
    this.llLatestMessage = (android.widget.LinearLayout) bindings[6];
    this.ivIconRedTip = (android.widget.ImageView) bindings[7];
    this.tvMessageContent = (android.widget.TextView) bindings[8];
    this.tvMessageTime = (android.widget.TextView) bindings[9];
    this.rvTools = (androidx.recyclerview.widget.RecyclerView) bindings[10];
    this.rvOrderNews = (androidx.recyclerview.widget.RecyclerView) bindings[11];
    this.flWorkOperate = (android.widget.FrameLayout) bindings[12];
    this.lottieview = (com.airbnb.lottie.LottieAnimationView) bindings[13];
    this.tvWorkOperate = (android.widget.TextView) bindings[14];
    this.btnStopWorking = (android.widget.Button) bindings[15];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_main.
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
