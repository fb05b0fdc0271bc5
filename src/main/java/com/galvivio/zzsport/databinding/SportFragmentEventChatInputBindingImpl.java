/*
 * Copies values from a ChatInputViewModel into the chat input views and writes typed text back.
 * Six observable fields of the view model are registered as local fields 0–5. A change to one of
 * them sets its bit in mDirtyFlags through onFieldChange; setViewModel sets 0x40 and invalidateAll
 * sets 0x80, and each then leads to a rebind. executeBindings takes and clears the flags under the
 * lock, recomputes only the values whose masks match, re-registers the observables it read, and
 * then writes them to the views. Text edited in etInput flows the other way, through
 * etInputandroidTextAttrChanged into viewModel.inputMsg.
 */
package com.galvivio.zzsport.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.ChatInputViewModel;

public class SportFragmentEventChatInputBindingImpl extends SportFragmentEventChatInputBinding {

  /**
   * No layouts are tracked as includes here; llNotLogin is found through slot 8 of sViewsWithIds
   * instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the 27-entry array that mapBindings fills. Slots 8–26 are views that
   * are only referenced; slots 0–7 are the root and the views that receive bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_not_login, 8);
    sViewsWithIds.put(R.id.input_container, 9);
    sViewsWithIds.put(R.id.cl_reply, 10);
    sViewsWithIds.put(R.id.tv_rep, 11);
    sViewsWithIds.put(R.id.tv_ban, 12);
    sViewsWithIds.put(R.id.tv_report, 13);
    sViewsWithIds.put(R.id.input_row, 14);
    sViewsWithIds.put(R.id.right_actions, 15);
    sViewsWithIds.put(R.id.btn_manager_delete, 16);
    sViewsWithIds.put(R.id.btn_gift, 17);
    sViewsWithIds.put(R.id.tvPostOrder, 18);
    sViewsWithIds.put(R.id.btn_more, 19);
    sViewsWithIds.put(R.id.softKeyBoardHeight, 20);
    sViewsWithIds.put(R.id.menuContainer, 21);
    sViewsWithIds.put(R.id.btn_recharge, 22);
    sViewsWithIds.put(R.id.tv_donate_list, 23);
    sViewsWithIds.put(R.id.tv_bet_prder_list, 24);
    sViewsWithIds.put(R.id.tv_title, 25);
    sViewsWithIds.put(R.id.ll_forbid, 26);
  }
  /**
   * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // writes the edited text of etInput back into viewModel.inputMsg
  private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String. If mViewModel or its inputMsg is null the edit is
      // dropped. Otherwise set fires inputMsg's change callback, which marks flag 0x4 and
      // schedules a rebind that writes this same text back to etInput.
      String callbackArg0 = TextViewBindingAdapter.getTextString(etInput);
      ChatInputViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<CharSequence> viewModelInputMsg = viewModel.getInputMsg();
        if (viewModelInputMsg != null) {
          viewModelInputMsg.set(callbackArg0);
        }
      }
    }
  };

  public SportFragmentEventChatInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills 27 slots, indices 0–26, with the views found by id
    // or tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private SportFragmentEventChatInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable local fields, ids 0–5, that updateRegistration and
    // onFieldChange use. The slot order here must follow the base constructor's parameter order,
    // or views would be cast to the wrong fields.
    super(bindingComponent, root, 6
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[10]
        , (FrameLayout) bindings[6]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[14]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[26]
        , bindings[8] != null ? SportInputNotLoginViewBinding.bind((View) bindings[8]) : null
        , (ConstraintLayout) bindings[21]
        , (LinearLayout) bindings[15]
        , (View) bindings[20]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[24]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[25]
        );
    // Clears the tags that located slots 0–7 once mapping is done, leaving each bound view's tag
    // free.
    this.btnEmoji.setTag(null);
    this.btnSendMsg.setTag(null);
    this.emojiContainer.setTag(null);
    this.etInput.setTag(null);
    this.ivRole.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvChatForbid.setTag(null);
    this.tvReplyName.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root can return it.
    setRootTag(root);
    // Done last so that the first executeBindings sees 0x80 and runs every block, including
    // installing the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs. Because 0x80 is in every mask below, this single bit still
        // forces every value to be recomputed.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether an observable, the model or a full invalidation, means
        // executeBindings still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For any other id the result is false, telling the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((ChatInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChatInputViewModel ViewModel) {
    // Assigned before the dirty bit is set, so the bind that follows reads the new model. 0x40 is
    // in all six masks, so every observable is re-read from the new model and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration; an unknown id returns false and changes
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelReplyUserTextColor((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelChatForbidMsg((ObservableField<SpannableString>) object, fieldId);
      case 2 :
        return onChangeViewModelInputMsg((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onChangeViewModelReplyUserName((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelEmojiVisibility((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelUserVipLevel((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, which ObservableInt and ObservableField send when set is called, marks the bit.
   * Returning true makes the base class schedule a rebind. The five handlers below follow the same
   * pattern for bits 0x2 to 0x20.
   */
  private boolean onChangeViewModelReplyUserTextColor(ObservableInt ViewModelReplyUserTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChatForbidMsg(ObservableField<SpannableString> ViewModelChatForbidMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputMsg(ObservableField<CharSequence> ViewModelInputMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReplyUserName(ObservableField<String> ViewModelReplyUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmojiVisibility(ObservableInt ViewModelEmojiVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserVipLevel(ObservableField<Integer> ViewModelUserVipLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock. A change that arrives during this
      // pass sets fresh bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatInputViewModel viewModel = mViewModel;
    int viewModelReplyUserTextColor = 0;
    int btnEmojiImageRes = 0;
    ObservableInt viewModelReplyUserTextColor1 = null;
    ObservableField<SpannableString> viewModelChatForbidMsg1 = null;
    SpannableString viewModelChatForbidMsgGetViewModelChatForbidMsgValue = null;
    ObservableField<CharSequence> viewModelInputMsg1 = null;
    boolean ViewModelInputMsgLengthGreaterThan0 = false;
    boolean ViewModelEmojiVisibilityViewGONE = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel0 = false;
    String viewModelReplyUserNameGetViewModelReplyUserNameValue = null;
    CharSequence viewModelInputMsgGetViewModelInputMsgValue = null;
    ObservableField<String> viewModelReplyUserName = null;
    ObservableInt viewModelEmojiVisibility1 = null;
    ObservableField<Integer> viewModelUserVipLevel1 = null;
    int viewModelEmojiVisibilityGetViewModelEmojiVisibilityValue = 0;
    Integer viewModelUserVipLevelGetViewModelUserVipLevelValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel = 0;
    int ivRoleVisibility = 0;

    // 0xff covers flags 0–7; flags 8–11 are only ever set in the local copy below.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is 0x80, 0x40 and 0x1 combined, so this block reruns on a full invalidation, a new
        // view model, or a change to replyUserTextColor. Each later mask pairs 0xc0 with its own
        // field's bit in the same way.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyUserTextColor
                    viewModelReplyUserTextColor1 = viewModel.getReplyUserTextColor();
                }
                // Moves the slot-0 listener to the current observable. Passing null, as after
                // setViewModel(null), drops the registration.
                updateRegistration(0, viewModelReplyUserTextColor1);


                // If the model or the field is null, the colour stays 0.
                if (viewModelReplyUserTextColor1 != null) {
                    // read viewModel.replyUserTextColor.get()
                    viewModelReplyUserTextColor = viewModelReplyUserTextColor1.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chatForbidMsg
                    viewModelChatForbidMsg1 = viewModel.getChatForbidMsg();
                }
                updateRegistration(1, viewModelChatForbidMsg1);


                if (viewModelChatForbidMsg1 != null) {
                    // read viewModel.chatForbidMsg.get()
                    viewModelChatForbidMsgGetViewModelChatForbidMsgValue = viewModelChatForbidMsg1.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputMsg
                    viewModelInputMsg1 = viewModel.getInputMsg();
                }
                // Registering inputMsg is what lets the inverse listener's set calls come back
                // here as flag 0x4.
                updateRegistration(2, viewModelInputMsg1);


                // For example, text "hi" has length 2, which gives true, while a null value counts
                // as length 0 and gives false.
                if (viewModelInputMsg1 != null) {
                    // read viewModel.inputMsg.get()
                    viewModelInputMsgGetViewModelInputMsgValue = viewModelInputMsg1.get();
                }


                // read (viewModel.inputMsg.get().length()) != 0
                ViewModelInputMsgLengthGreaterThan0 = ((viewModelInputMsgGetViewModelInputMsgValue != null ? viewModelInputMsgGetViewModelInputMsgValue.length() : 0) != 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyUserName
                    viewModelReplyUserName = viewModel.getReplyUserName();
                }
                updateRegistration(3, viewModelReplyUserName);


                if (viewModelReplyUserName != null) {
                    // read viewModel.replyUserName.get()
                    viewModelReplyUserNameGetViewModelReplyUserNameValue = viewModelReplyUserName.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiVisibility
                    viewModelEmojiVisibility1 = viewModel.getEmojiVisibility();
                }
                updateRegistration(4, viewModelEmojiVisibility1);


                if (viewModelEmojiVisibility1 != null) {
                    // read viewModel.emojiVisibility.get()
                    viewModelEmojiVisibilityGetViewModelEmojiVisibilityValue = viewModelEmojiVisibility1.get();
                }


                // read ((viewModel.emojiVisibility.get()) == (View.GONE))
                ViewModelEmojiVisibilityViewGONE = ((viewModelEmojiVisibilityGetViewModelEmojiVisibilityValue) == (Integer.parseInt("8")));
            // This test repeats the enclosing mask, so exactly one of the branch bits 0x800 and
            // 0x400 is always set in the local copy. That makes the (dirtyFlags & 0xc00) test on
            // btnEmojiImageRes nonzero.
            if((dirtyFlags & 0xd0L) != 0) {
                if(ViewModelEmojiVisibilityViewGONE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // both outcomes of the emojiVisibility check bind the same icon
                btnEmojiImageRes = ((dirtyFlags & 0xc00L) != 0) ? R.drawable.sport_ic_emoji : 0;
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userVipLevel
                    viewModelUserVipLevel1 = viewModel.getUserVipLevel();
                }
                updateRegistration(5, viewModelUserVipLevel1);


                if (viewModelUserVipLevel1 != null) {
                    // read viewModel.userVipLevel.get()
                    viewModelUserVipLevelGetViewModelUserVipLevelValue = viewModelUserVipLevel1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userVipLevel.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel = ViewDataBinding.safeUnbox(viewModelUserVipLevelGetViewModelUserVipLevelValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userVipLevel.get())) == (0)
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel) == (0));
            // The same branch-bit step for the level test. A null level unboxes to 0 and sets
            // 0x200, so ivRole becomes GONE; a level of 3 sets 0x100 and leaves it VISIBLE.
            if((dirtyFlags & 0xe0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read level == 0 ? View.GONE : View.VISIBLE
                ivRoleVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel0 ? View.GONE : View.VISIBLE;
        }
    }
    // Views are written only after all reads. Each write is guarded by the same mask that computed
    // its value, so unchanged values are not pushed again.
    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewAdapter.setTextColor(this.tvReplyName, viewModelReplyUserTextColor);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        ImageViewAdapter.setImageRes(this.btnEmoji, btnEmojiImageRes);
        // The raw int from emojiVisibility goes straight to setVisibility, so the field must hold
        // View.VISIBLE, View.INVISIBLE or View.GONE; a null model gives 0.
        this.emojiContainer.setVisibility(viewModelEmojiVisibilityGetViewModelEmojiVisibilityValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        TextViewBindingAdapter.setText(this.tvChatForbid, viewModelChatForbidMsgGetViewModelChatForbidMsgValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The send button accepts clicks only while inputMsg has at least one character.
        this.btnSendMsg.setClickable(ViewModelInputMsgLengthGreaterThan0);
        TextViewBindingAdapter.setText(this.etInput, viewModelInputMsgGetViewModelInputMsgValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        TextViewBindingAdapter.setText(this.tvReplyName, viewModelReplyUserNameGetViewModelReplyUserNameValue);
    }
    // Installed only on a full invalidation and not on setViewModel, so one watcher stays on
    // etInput across model swaps. It reads mViewModel each time it fires.
    if ((dirtyFlags & 0x80L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // The unboxed level itself is passed as the image argument. When the level is 0,
        // visibility hides the view.
        ImageViewAdapter.setImageRes(this.ivRole, androidxDatabindingViewDataBindingSafeUnboxViewModelUserVipLevel);
        this.ivRole.setVisibility(ivRoleVisibility);
    }
  }
  /**
   * Starts as all ones, then the constructor's invalidateAll replaces it with 0x80. Every read and
   * write of it takes the lock on this.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.replyUserTextColor
      flag 1 (0x2L): viewModel.chatForbidMsg
      flag 2 (0x4L): viewModel.inputMsg
      flag 3 (0x8L): viewModel.replyUserName
      flag 4 (0x10L): viewModel.emojiVisibility
      flag 5 (0x20L): viewModel.userVipLevel
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): !(safeUnbox(viewModel.userVipLevel.get()) == 0)
      flag 9 (0x200L): safeUnbox(viewModel.userVipLevel.get()) == 0
      flag 10 (0x400L): !(viewModel.emojiVisibility.get() == View.GONE)
      flag 11 (0x800L): viewModel.emojiVisibility.get() == View.GONE
    flag mapping end*/
}
