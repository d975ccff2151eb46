/*
 * The binding of layout order_conversation_fragment, the chat fragment: the input-aware root, the
 * messages and the input panel.
 */
package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrenor.ordermodule.R;
import com.dorrenor.widget.conversation.ConversationInputPanel;
import com.dorrenor.widget.conversation.InputAwareLayout;

public abstract class OrderConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversationRecycler;

  @NonNull
  public final ConversationInputPanel inputPanel;

  @NonNull
  public final InputAwareLayout rootLinearLayout;

  protected OrderConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conversationRecycler,
      ConversationInputPanel inputPanel,
      InputAwareLayout rootLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationRecycler = conversationRecycler;
    this.inputPanel = inputPanel;
    this.rootLinearLayout = rootLinearLayout;
  }

  public static OrderConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderConversationFragmentBinding>inflateInternal(inflater, R.layout.order_conversation_fragment, root, attachToRoot, component);
  }

  public static OrderConversationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConversationFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OrderConversationFragmentBinding>inflateInternal(inflater, R.layout.order_conversation_fragment, null, false, component);
  }

  public static OrderConversationFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConversationFragmentBinding bind(View view, Object component) {
    return (OrderConversationFragmentBinding)bind(component, view, R.layout.order_conversation_fragment);
  }
}
