/*
 * Binds a sport-settings screen to a SportSettingViewModel, so that check boxes, switches, radio
 * buttons and two segment tab layouts stay in step with ObservableBoolean and ObservableInt fields
 * in both directions. Changes from the model arrive through onFieldChange, which sets one bit in
 * mDirtyFlags per observable; setViewModel and invalidateAll set two further bits. executeBindings
 * later takes a snapshot of the bits, clears them, and pushes only the affected values to the
 * views. User toggles flow back through the InverseBindingListener fields, which write each view's
 * checked state into its observable. The view-model also supplies change listeners, radio-group
 * commands and tab data, and three of its booleans decide whether the event section, the notice
 * section and each of the two odds radio groups are shown.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lp.st.ui.tablayout.listener.OnTabSelectListener;
import com.galvivio.zzcommon.binding.CompoundButtonAdapter;
import com.galvivio.zzcommon.binding.RadioGroupBindingAdapter;
import com.galvivio.zzcommon.binding.SegmentTabLayoutBindingAdapter;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.sportSetting.SportSettingViewModel;

/**
 * Bits 0 to 17 of mDirtyFlags match the local field ids of the eighteen observables, in the order
 * onFieldChange lists them. Bit 18 (0x40000) marks a new view-model and bit 19 (0x80000) a full
 * invalidation, so 0xfffff spans every bit that executeBindings tests. A mask such as 0xc0001
 * therefore reads as: observable 0 changed, or the view-model was replaced, or everything was
 * invalidated.
 */
public class UserActivitySportSettingBindingImpl extends UserActivitySportSettingBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings still puts them in
     * the bindings array at fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_event and ll_notice get the last two slots, 24 and 25, of the 26-slot array. The
        // constructor hands them to the superclass as LinearLayouts and, unlike the bound views,
        // does not clear their tags.
        sViewsWithIds.put(R.id.ll_event, 24);
        sViewsWithIds.put(R.id.ll_notice, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Taken from slot 12. Shown or hidden together with rgEvent according to pushSwitchObservable.
     */
    @NonNull
    private final android.view.View eventLayout;
    /**
     * The four event check boxes (slots 14 to 17) each mirror one observable and also receive a
     * listener from the view-model. This one follows collectEventObservable, local field 6, bit
     * 0x40.
     */
    @NonNull
    private final android.widget.CheckBox collectEventCheckBox;
    /**
     * Follows betEventObservable, local field 15, bit 0x8000.
     */
    @NonNull
    private final android.widget.CheckBox betEventCheckBox;
    /**
     * Follows allRollEventObservable, local field 2, bit 0x4.
     */
    @NonNull
    private final android.widget.CheckBox allRollEventCheckBox;
    /**
     * Follows hotRollEventObservable, local field 7, bit 0x80.
     */
    @NonNull
    private final android.widget.CheckBox hotRollEventCheckBox;
    /**
     * Taken from slot 18 and mirrors vibrateObservable, local field 17, which sets bit 0x20000 and
     * is re-read under mask 0xe0000.
     */
    @NonNull
    private final android.widget.Switch vibrateSwitch;
    /**
     * Taken from slot 19 and mirrors voiceSwitchObservable, local field 10. The same value also
     * decides whether noticeLayout and rgNotice are shown.
     */
    @NonNull
    private final android.widget.Switch voiceSwitch;
    /**
     * Taken from slot 2. Receives the view-model's bet tab data, and a listener plus selected
     * position that follow betPosition, local field 4.
     */
    @NonNull
    private final com.lp.st.ui.tablayout.SegmentTabLayout betSegmentTabLayout;
    /**
     * Taken from slot 20. Shown when voiceSwitchObservable is true and set to GONE otherwise.
     */
    @NonNull
    private final android.view.View noticeLayout;
    /**
     * Taken from slot 3. Visible only while betConfigIsBSport is true, and gets the view-model's
     * odd check-changed command.
     */
    @NonNull
    private final android.widget.RadioGroup oddRadioGroup;
    /**
     * Taken from slot 7. Its visibility is always the opposite of oddRadioGroup's, so exactly one
     * of the two groups is shown after each pass that touches bit 0x4000.
     */
    @NonNull
    private final android.widget.RadioGroup ojsRadioGroup;
    // Inverse Binding Event Handlers
    private InverseBindingListener jsOddsAnyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when jsOddsAny changes its checked state, after executeBindings has attached this
        // listener during a full invalidation. It copies the state into viewModel.anyOjs; that
        // change comes back as local field 16, sets bit 0x10000, and is pushed to the view again
        // under mask 0xd0000. When the view-model or its anyOjs is null, the toggle is dropped and
        // the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.anyOjs.get()
            //         is viewModel.anyOjs.set((boolean) checked)
            boolean checked = jsOddsAny.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.anyOjs != null
            boolean viewModelAnyOjsJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.anyOjs
            androidx.databinding.ObservableBoolean viewModelAnyOjs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnyOjs = viewModel.getAnyOjs();

                viewModelAnyOjsJavaLangObjectNull = (viewModelAnyOjs) != (null);
                if (viewModelAnyOjsJavaLangObjectNull) {

                    // ObservableBoolean.set notifies only when the value differs. The rebind it
                    // triggers calls CompoundButtonBindingAdapter.setChecked, which leaves the
                    // view alone when its state already matches, so the round trip ends after one
                    // pass instead of looping between view and model.
                    viewModelAnyOjs.set((checked));
                }
            }
        }
    };
    /**
     * Writes jsOddsBest's checked state into viewModel.betterOjs, local field 11. The resulting
     * bit 0x800 makes the next pass re-apply the value under mask 0xc0800. Like the other
     * radio-button listeners, it is attached only when bit 19 is set.
     */
    private InverseBindingListener jsOddsBestandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.betterOjs.get()
            //         is viewModel.betterOjs.set((boolean) checked)
            boolean checked = jsOddsBest.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.betterOjs != null
            boolean viewModelBetterOjsJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.betterOjs
            androidx.databinding.ObservableBoolean viewModelBetterOjs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBetterOjs = viewModel.getBetterOjs();

                viewModelBetterOjsJavaLangObjectNull = (viewModelBetterOjs) != (null);
                if (viewModelBetterOjsJavaLangObjectNull) {

                    viewModelBetterOjs.set((checked));
                }
            }
        }
    };
    /**
     * Writes jsOddsNone's checked state into viewModel.noChangeOjs, local field 0, whose bit 0x1
     * is the lowest in mDirtyFlags. It is re-applied under mask 0xc0001.
     */
    private InverseBindingListener jsOddsNoneandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noChangeOjs.get()
            //         is viewModel.noChangeOjs.set((boolean) checked)
            boolean checked = jsOddsNone.isChecked();
            // localize variables for thread safety
            // viewModel.noChangeOjs != null
            boolean viewModelNoChangeOjsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.noChangeOjs
            androidx.databinding.ObservableBoolean viewModelNoChangeOjs = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoChangeOjs = viewModel.getNoChangeOjs();

                viewModelNoChangeOjsJavaLangObjectNull = (viewModelNoChangeOjs) != (null);
                if (viewModelNoChangeOjsJavaLangObjectNull) {

                    viewModelNoChangeOjs.set((checked));
                }
            }
        }
    };
    /**
     * Writes collectEventCheckBox's checked state into viewModel.collectEventObservable (local
     * field 6, bit 0x40). The view-model's own collect listener is registered beside this one on
     * the same view, so a toggle reaches both.
     */
    private InverseBindingListener collectEventCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.collectEventObservable.get()
            //         is viewModel.collectEventObservable.set((boolean) checked)
            boolean checked = collectEventCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.collectEventObservable
            androidx.databinding.ObservableBoolean viewModelCollectEventObservable = null;
            // viewModel.collectEventObservable != null
            boolean viewModelCollectEventObservableJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCollectEventObservable = viewModel.getCollectEventObservable();

                viewModelCollectEventObservableJavaLangObjectNull = (viewModelCollectEventObservable) != (null);
                if (viewModelCollectEventObservableJavaLangObjectNull) {

                    viewModelCollectEventObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes betEventCheckBox's state into viewModel.betEventObservable, local field 15. Its bit
     * 0x8000 is checked under mask 0xc8000 when the value is pushed back.
     */
    private InverseBindingListener betEventCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.betEventObservable.get()
            //         is viewModel.betEventObservable.set((boolean) checked)
            boolean checked = betEventCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.betEventObservable
            androidx.databinding.ObservableBoolean viewModelBetEventObservable = null;
            // viewModel.betEventObservable != null
            boolean viewModelBetEventObservableJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBetEventObservable = viewModel.getBetEventObservable();

                viewModelBetEventObservableJavaLangObjectNull = (viewModelBetEventObservable) != (null);
                if (viewModelBetEventObservableJavaLangObjectNull) {

                    viewModelBetEventObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes allRollEventCheckBox's state into viewModel.allRollEventObservable, local field 2,
     * bit 0x4, re-applied under mask 0xc0004.
     */
    private InverseBindingListener allRollEventCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allRollEventObservable.get()
            //         is viewModel.allRollEventObservable.set((boolean) checked)
            boolean checked = allRollEventCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.allRollEventObservable != null
            boolean viewModelAllRollEventObservableJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.allRollEventObservable
            androidx.databinding.ObservableBoolean viewModelAllRollEventObservable = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAllRollEventObservable = viewModel.getAllRollEventObservable();

                viewModelAllRollEventObservableJavaLangObjectNull = (viewModelAllRollEventObservable) != (null);
                if (viewModelAllRollEventObservableJavaLangObjectNull) {

                    viewModelAllRollEventObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes hotRollEventCheckBox's state into viewModel.hotRollEventObservable, local field 7,
     * bit 0x80, re-applied under mask 0xc0080.
     */
    private InverseBindingListener hotRollEventCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hotRollEventObservable.get()
            //         is viewModel.hotRollEventObservable.set((boolean) checked)
            boolean checked = hotRollEventCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.hotRollEventObservable != null
            boolean viewModelHotRollEventObservableJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.hotRollEventObservable
            androidx.databinding.ObservableBoolean viewModelHotRollEventObservable = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHotRollEventObservable = viewModel.getHotRollEventObservable();

                viewModelHotRollEventObservableJavaLangObjectNull = (viewModelHotRollEventObservable) != (null);
                if (viewModelHotRollEventObservableJavaLangObjectNull) {

                    viewModelHotRollEventObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes vibrateSwitch's state into viewModel.vibrateObservable, local field 17. Its bit
     * 0x20000 is the highest observable bit, so its mask 0xe0000 combines it with bits 18 and 19.
     */
    private InverseBindingListener vibrateSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vibrateObservable.get()
            //         is viewModel.vibrateObservable.set((boolean) checked)
            boolean checked = vibrateSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.vibrateObservable != null
            boolean viewModelVibrateObservableJavaLangObjectNull = false;
            // viewModel.vibrateObservable
            androidx.databinding.ObservableBoolean viewModelVibrateObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVibrateObservable = viewModel.getVibrateObservable();

                viewModelVibrateObservableJavaLangObjectNull = (viewModelVibrateObservable) != (null);
                if (viewModelVibrateObservableJavaLangObjectNull) {

                    viewModelVibrateObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes voiceSwitch's state into viewModel.voiceSwitchObservable, local field 10. Because the
     * next pass derives noticeLayoutVisibility from the same value, switching it off hides
     * noticeLayout and rgNotice.
     */
    private InverseBindingListener voiceSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceSwitchObservable.get()
            //         is viewModel.voiceSwitchObservable.set((boolean) checked)
            boolean checked = voiceSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.voiceSwitchObservable
            androidx.databinding.ObservableBoolean viewModelVoiceSwitchObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voiceSwitchObservable != null
            boolean viewModelVoiceSwitchObservableJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVoiceSwitchObservable = viewModel.getVoiceSwitchObservable();

                viewModelVoiceSwitchObservableJavaLangObjectNull = (viewModelVoiceSwitchObservable) != (null);
                if (viewModelVoiceSwitchObservableJavaLangObjectNull) {

                    viewModelVoiceSwitchObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes rbOddsAny's state into viewModel.anyOdd, local field 9, bit 0x200, re-applied under
     * mask 0xc0200. Only this inverse listener is attached to the button, because the forward
     * listener argument is null.
     */
    private InverseBindingListener rbOddsAnyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.anyOdd.get()
            //         is viewModel.anyOdd.set((boolean) checked)
            boolean checked = rbOddsAny.isChecked();
            // localize variables for thread safety
            // viewModel.anyOdd
            androidx.databinding.ObservableBoolean viewModelAnyOdd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.anyOdd != null
            boolean viewModelAnyOddJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnyOdd = viewModel.getAnyOdd();

                viewModelAnyOddJavaLangObjectNull = (viewModelAnyOdd) != (null);
                if (viewModelAnyOddJavaLangObjectNull) {

                    viewModelAnyOdd.set((checked));
                }
            }
        }
    };
    /**
     * Writes rbOddsBest's state into viewModel.betterOdd, local field 1, bit 0x2, re-applied under
     * mask 0xc0002.
     */
    private InverseBindingListener rbOddsBestandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.betterOdd.get()
            //         is viewModel.betterOdd.set((boolean) checked)
            boolean checked = rbOddsBest.isChecked();
            // localize variables for thread safety
            // viewModel.betterOdd != null
            boolean viewModelBetterOddJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.betterOdd
            androidx.databinding.ObservableBoolean viewModelBetterOdd = null;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBetterOdd = viewModel.getBetterOdd();

                viewModelBetterOddJavaLangObjectNull = (viewModelBetterOdd) != (null);
                if (viewModelBetterOddJavaLangObjectNull) {

                    viewModelBetterOdd.set((checked));
                }
            }
        }
    };
    /**
     * Writes rbOddsNone's state into viewModel.noChangeOdd, local field 12, bit 0x1000, re-applied
     * under mask 0xc1000.
     */
    private InverseBindingListener rbOddsNoneandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noChangeOdd.get()
            //         is viewModel.noChangeOdd.set((boolean) checked)
            boolean checked = rbOddsNone.isChecked();
            // localize variables for thread safety
            // viewModel.noChangeOdd != null
            boolean viewModelNoChangeOddJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.noChangeOdd
            androidx.databinding.ObservableBoolean viewModelNoChangeOdd = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoChangeOdd = viewModel.getNoChangeOdd();

                viewModelNoChangeOddJavaLangObjectNull = (viewModelNoChangeOdd) != (null);
                if (viewModelNoChangeOddJavaLangObjectNull) {

                    viewModelNoChangeOdd.set((checked));
                }
            }
        }
    };
    /**
     * Writes rbVoice1's state into viewModel.voiceOneObservable, local field 5, bit 0x20. The
     * rgNotice group it belongs to also carries the view-model's voice check-changed command.
     */
    private InverseBindingListener rbVoice1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceOneObservable.get()
            //         is viewModel.voiceOneObservable.set((boolean) checked)
            boolean checked = rbVoice1.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voiceOneObservable != null
            boolean viewModelVoiceOneObservableJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel.voiceOneObservable
            androidx.databinding.ObservableBoolean viewModelVoiceOneObservable = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVoiceOneObservable = viewModel.getVoiceOneObservable();

                viewModelVoiceOneObservableJavaLangObjectNull = (viewModelVoiceOneObservable) != (null);
                if (viewModelVoiceOneObservableJavaLangObjectNull) {

                    viewModelVoiceOneObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes rbVoice2's state into viewModel.voiceTwoObservable, local field 13, bit 0x2000,
     * re-applied under mask 0xc2000.
     */
    private InverseBindingListener rbVoice2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceTwoObservable.get()
            //         is viewModel.voiceTwoObservable.set((boolean) checked)
            boolean checked = rbVoice2.isChecked();
            // localize variables for thread safety
            // viewModel.voiceTwoObservable != null
            boolean viewModelVoiceTwoObservableJavaLangObjectNull = false;
            // viewModel.voiceTwoObservable
            androidx.databinding.ObservableBoolean viewModelVoiceTwoObservable = null;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVoiceTwoObservable = viewModel.getVoiceTwoObservable();

                viewModelVoiceTwoObservableJavaLangObjectNull = (viewModelVoiceTwoObservable) != (null);
                if (viewModelVoiceTwoObservableJavaLangObjectNull) {

                    viewModelVoiceTwoObservable.set((checked));
                }
            }
        }
    };
    /**
     * Writes swEvent's state into viewModel.pushSwitchObservable, local field 8. The next pass
     * turns that value into the visibility of eventLayout and rgEvent, so unchecking swEvent hides
     * both.
     */
    private InverseBindingListener swEventandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pushSwitchObservable.get()
            //         is viewModel.pushSwitchObservable.set((boolean) checked)
            boolean checked = swEvent.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pushSwitchObservable
            androidx.databinding.ObservableBoolean viewModelPushSwitchObservable = null;
            // viewModel.pushSwitchObservable != null
            boolean viewModelPushSwitchObservableJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPushSwitchObservable = viewModel.getPushSwitchObservable();

                viewModelPushSwitchObservableJavaLangObjectNull = (viewModelPushSwitchObservable) != (null);
                if (viewModelPushSwitchObservableJavaLangObjectNull) {

                    viewModelPushSwitchObservable.set((checked));
                }
            }
        }
    };

    /**
     * Shared by the observable callbacks, setViewModel, invalidateAll and executeBindings, and
     * touched only inside synchronized(this). It starts as -1 so every bit reads as pending until
     * the constructor's invalidateAll overwrites it with 0x80000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inflation entry point: mapBindings walks the root view and fills a 26-entry array of views,
     * with slots 0 to 23 found from the layout's binding tags and slots 24 and 25 from
     * sViewsWithIds.
     */
    public UserActivitySportSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array into the views the superclass keeps and the ones this class holds,
     * then marks the binding as fully dirty.
     */
    private UserActivitySportSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable slots the base class reserves, matching local field
        // ids 0 to 17 used by onFieldChange and updateRegistration. The fourteen views that follow
        // are passed in the order the superclass constructor expects.
        super(bindingComponent, root, 18
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[21]
            , (com.lp.st.ui.tablayout.SegmentTabLayout) bindings[1]
            , (android.widget.Switch) bindings[11]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free again once binding is set up.
        this.jsOddsAny.setTag(null);
        this.jsOddsBest.setTag(null);
        this.jsOddsNone.setTag(null);
        // Slot 0 is the layout's root, a ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.eventLayout = (android.view.View) bindings[12];
        this.eventLayout.setTag(null);
        this.collectEventCheckBox = (android.widget.CheckBox) bindings[14];
        this.collectEventCheckBox.setTag(null);
        this.betEventCheckBox = (android.widget.CheckBox) bindings[15];
        this.betEventCheckBox.setTag(null);
        this.allRollEventCheckBox = (android.widget.CheckBox) bindings[16];
        this.allRollEventCheckBox.setTag(null);
        this.hotRollEventCheckBox = (android.widget.CheckBox) bindings[17];
        this.hotRollEventCheckBox.setTag(null);
        this.vibrateSwitch = (android.widget.Switch) bindings[18];
        this.vibrateSwitch.setTag(null);
        this.voiceSwitch = (android.widget.Switch) bindings[19];
        this.voiceSwitch.setTag(null);
        this.betSegmentTabLayout = (com.lp.st.ui.tablayout.SegmentTabLayout) bindings[2];
        this.betSegmentTabLayout.setTag(null);
        this.noticeLayout = (android.view.View) bindings[20];
        this.noticeLayout.setTag(null);
        this.oddRadioGroup = (android.widget.RadioGroup) bindings[3];
        this.oddRadioGroup.setTag(null);
        this.ojsRadioGroup = (android.widget.RadioGroup) bindings[7];
        this.ojsRadioGroup.setTag(null);
        this.rbOddsAny.setTag(null);
        this.rbOddsBest.setTag(null);
        this.rbOddsNone.setTag(null);
        this.rbVoice1.setTag(null);
        this.rbVoice2.setTag(null);
        this.rgEvent.setTag(null);
        this.rgNotice.setTag(null);
        this.segmentTabLayout.setTag(null);
        this.swEvent.setTag(null);
        // Lets the root view be mapped back to this binding object later.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it schedules
        // reads all of them.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Bit 19 matches every mask in executeBindings, and it is the only
     * bit that reattaches the inverse listeners on the six odds buttons and two voice buttons.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 19 already covers every other bit, so
                // earlier flags add nothing.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    /**
     * Only this binding's own flags are consulted, since the layout has no included child bindings
     * to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that holds only a variable id. It returns false for any id other
     * than BR.viewModel, and a value of the wrong type for that id fails with a ClassCastException
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.sportSetting.SportSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view-model is allowed. The next pass then reads false, 0 or null for every value and
     * passes null to each updateRegistration, which removes the old observable registrations.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.sportSetting.SportSettingViewModel viewModel) {
        // Stored outside the lock, while the dirty bit is set inside it. The rebind reads
        // mViewModel only after taking a snapshot of the flags.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 18 appears in every mask except the invalidate-only one (0x80000), so a new
            // view-model re-reads every observable, listener and tab array.
            mDirtyFlags |= 0x40000L;
        }
        // Lets anything observing this binding's own viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId notifies. A true
     * result makes the base class schedule a rebind, and unknown ids fall through to false. Each
     * id's cast must match the type passed to updateRegistration for that id: ObservableInt for 3
     * and 4, ObservableBoolean for the rest.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoChangeOjs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBetterOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAllRollEventObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPanPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBetPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelVoiceOneObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCollectEventObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHotRollEventObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPushSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelAnyOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelVoiceSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelBetterOjs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelNoChangeOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelVoiceTwoObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelBetConfigIsBSport((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelBetEventObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelAnyOjs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelVibrateObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id that ObservableBoolean and ObservableInt send
     * for their single value. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelNoChangeOjs(androidx.databinding.ObservableBoolean ViewModelNoChangeOjs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Local field 0 maps to bit 0x1. Each later handler uses the bit equal to 1
                    // shifted left by its id, for example id 11 maps to 0x800.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetterOdd(androidx.databinding.ObservableBoolean ViewModelBetterOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllRollEventObservable(androidx.databinding.ObservableBoolean ViewModelAllRollEventObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * panPosition is an ObservableInt. Its bit 0x8 makes the next pass re-read both the position
     * and the pan tab listener and hand them to segmentTabLayout together.
     */
    private boolean onChangeViewModelPanPosition(androidx.databinding.ObservableInt ViewModelPanPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * betPosition, local field 4, maps to bit 0x10 and drives betSegmentTabLayout the same way
     * panPosition drives segmentTabLayout.
     */
    private boolean onChangeViewModelBetPosition(androidx.databinding.ObservableInt ViewModelBetPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceOneObservable(androidx.databinding.ObservableBoolean ViewModelVoiceOneObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectEventObservable(androidx.databinding.ObservableBoolean ViewModelCollectEventObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotRollEventObservable(androidx.databinding.ObservableBoolean ViewModelHotRollEventObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * pushSwitchObservable, bit 0x100, feeds both swEvent's checked state and the visibility of
     * eventLayout and rgEvent.
     */
    private boolean onChangeViewModelPushSwitchObservable(androidx.databinding.ObservableBoolean ViewModelPushSwitchObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyOdd(androidx.databinding.ObservableBoolean ViewModelAnyOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceSwitchObservable(androidx.databinding.ObservableBoolean ViewModelVoiceSwitchObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetterOjs(androidx.databinding.ObservableBoolean ViewModelBetterOjs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoChangeOdd(androidx.databinding.ObservableBoolean ViewModelNoChangeOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceTwoObservable(androidx.databinding.ObservableBoolean ViewModelVoiceTwoObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * betConfigIsBSport, bit 0x4000, is read only for visibility: it picks which of oddRadioGroup
     * and ojsRadioGroup is shown.
     */
    private boolean onChangeViewModelBetConfigIsBSport(androidx.databinding.ObservableBoolean ViewModelBetConfigIsBSport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetEventObservable(androidx.databinding.ObservableBoolean ViewModelBetEventObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyOjs(androidx.databinding.ObservableBoolean ViewModelAnyOjs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * vibrateObservable, local field 17, uses bit 0x20000, the last observable bit before the
     * view-model bit 0x40000.
     */
    private boolean onChangeViewModelVibrateObservable(androidx.databinding.ObservableBoolean ViewModelVibrateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. Each block reads a value only when its mask
     * matches the pending bits, and the second half writes views under the same masks. Worked
     * case: if only betterOjs changed, dirtyFlags is 0x800, so the only matches are 0xc0800 in
     * both halves, and only jsOddsBest is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under one lock means a notification that
        // arrives mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view-model even if
        // setViewModel runs meanwhile.
        SportSettingViewModel viewModel = mViewModel;
        // These defaults (false, 0, null) are what the views receive when the view-model or one of
        // its observables is null.
        boolean viewModelNoChangeOjsGet = false;
        boolean viewModelBetterOddGet = false;
        boolean viewModelAllRollEventObservableGet = false;
        int viewModelPanPositionGet = 0;
        int viewModelBetPositionGet = 0;
        boolean viewModelVoiceOneObservableGet = false;
        boolean viewModelCollectEventObservableGet = false;
        boolean viewModelHotRollEventObservableGet = false;
        boolean viewModelPushSwitchObservableGet = false;
        boolean viewModelAnyOddGet = false;
        boolean viewModelVoiceSwitchObservableGet = false;
        boolean viewModelBetterOjsGet = false;
        boolean viewModelNoChangeOddGet = false;
        boolean viewModelVoiceTwoObservableGet = false;
        boolean viewModelBetEventObservableGet = false;
        boolean viewModelAnyOjsGet = false;
        boolean viewModelVibrateObservableGet = false;
        // The four visibility values default to 0, which equals View.VISIBLE. Each is assigned and
        // applied only under the same mask, so the default is never written to a view.
        int eventLayoutVisibility = 0;
        int noticeLayoutVisibility = 0;
        int oddRadioGroupVisibility = 0;
        int ojsRadioGroupVisibility = 0;
        // Listener and tab-data locals stay null unless the view-model is read. Each is used only
        // under the mask in which it was read, so a pass for one observable never overwrites a
        // view's listeners with null.
        CompoundButton.OnCheckedChangeListener viewModelBetEventChangeListener = null;
        RadioGroup.OnCheckedChangeListener viewModelOjsCheckChangedCommand = null;
        CompoundButton.OnCheckedChangeListener viewModelCollectChangeListener = null;
        RadioGroup.OnCheckedChangeListener viewModelVoiceCheckChangedCommand = null;
        CompoundButton.OnCheckedChangeListener viewModelVibrateChangeListener = null;
        CompoundButton.OnCheckedChangeListener viewModelPushCheckedChangeCommand = null;
        RadioGroup.OnCheckedChangeListener viewModelOddCheckChangedCommand = null;
        CompoundButton.OnCheckedChangeListener viewModelAllRollChangeListener = null;
        String[] viewModelBetData = null;
        CompoundButton.OnCheckedChangeListener viewModelHotRollChangeListener = null;
        CompoundButton.OnCheckedChangeListener viewModelVoiceChangeListener = null;
        String[] viewModelPanData = null;
        OnTabSelectListener viewModelPanCheckListener = null;
        OnTabSelectListener viewModelBetCheckListener = null;

        // Skips all reads when no tracked bit is set. The write section below tests its own masks,
        // so it also does nothing in that case.
        if ((dirtyFlags & 0xfffffL) != 0) {

            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableBoolean viewModelNoChangeOjs = null;
                if (viewModel != null) {
                    // read viewModel.noChangeOjs
                    viewModelNoChangeOjs = viewModel.getNoChangeOjs();
                }
                // Registers the current observable under local id 0, so its later changes come
                // back to onFieldChange as id 0. Passing null drops whatever was registered there
                // before.
                updateRegistration(0, viewModelNoChangeOjs);

                if (viewModelNoChangeOjs != null) {
                    // read viewModel.noChangeOjs.get()
                    viewModelNoChangeOjsGet = viewModelNoChangeOjs.get();
                }
            }
            // Runs only for a new view-model or a full invalidation. A change to one observable
            // never re-reads these callbacks or tab arrays.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    viewModelBetEventChangeListener = viewModel.getBetEventChangeListener();
                    viewModelOjsCheckChangedCommand = viewModel.getOjsCheckChangedCommand();
                    viewModelCollectChangeListener = viewModel.getCollectChangeListener();
                    viewModelVoiceCheckChangedCommand = viewModel.getVoiceCheckChangedCommand();
                    viewModelVibrateChangeListener = viewModel.getVibrateChangeListener();
                    viewModelPushCheckedChangeCommand = viewModel.getPushCheckedChangeCommand();
                    viewModelOddCheckChangedCommand = viewModel.getOddCheckChangedCommand();
                    viewModelAllRollChangeListener = viewModel.getAllRollChangeListener();
                    viewModelBetData = viewModel.getBetData();
                    viewModelHotRollChangeListener = viewModel.getHotRollChangeListener();
                    viewModelVoiceChangeListener = viewModel.getVoiceChangeListener();
                    viewModelPanData = viewModel.getPanData();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableBoolean viewModelBetterOdd = null;
                if (viewModel != null) {
                    // read viewModel.betterOdd
                    viewModelBetterOdd = viewModel.getBetterOdd();
                }
                // Same pattern for local id 1: register first, then read the value. A view-model
                // that swaps in a different ObservableBoolean is therefore followed from this pass
                // on.
                updateRegistration(1, viewModelBetterOdd);

                if (viewModelBetterOdd != null) {
                    // read viewModel.betterOdd.get()
                    viewModelBetterOddGet = viewModelBetterOdd.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableBoolean viewModelAllRollEventObservable = null;
                if (viewModel != null) {
                    // read viewModel.allRollEventObservable
                    viewModelAllRollEventObservable = viewModel.getAllRollEventObservable();
                }
                updateRegistration(2, viewModelAllRollEventObservable);

                if (viewModelAllRollEventObservable != null) {
                    // read viewModel.allRollEventObservable.get()
                    viewModelAllRollEventObservableGet = viewModelAllRollEventObservable.get();
                }
            }
            // The pan listener is read here, under panPosition's mask, not in the listener block
            // above, because it is applied only together with the position.
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableInt viewModelPanPosition = null;
                if (viewModel != null) {
                    // read viewModel.panPosition
                    viewModelPanPosition = viewModel.getPanPosition();
                    // read viewModel.panCheckListener
                    viewModelPanCheckListener = viewModel.getPanCheckListener();
                }
                updateRegistration(3, viewModelPanPosition);

                if (viewModelPanPosition != null) {
                    // read viewModel.panPosition.get()
                    viewModelPanPositionGet = viewModelPanPosition.get();
                }
            }
            // Likewise, betCheckListener travels with betPosition, under mask 0xc0010.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableInt viewModelBetPosition = null;
                if (viewModel != null) {
                    // read viewModel.betPosition
                    viewModelBetPosition = viewModel.getBetPosition();
                    // read viewModel.betCheckListener
                    viewModelBetCheckListener = viewModel.getBetCheckListener();
                }
                updateRegistration(4, viewModelBetPosition);

                if (viewModelBetPosition != null) {
                    // read viewModel.betPosition.get()
                    viewModelBetPositionGet = viewModelBetPosition.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableBoolean viewModelVoiceOneObservable = null;
                if (viewModel != null) {
                    // read viewModel.voiceOneObservable
                    viewModelVoiceOneObservable = viewModel.getVoiceOneObservable();
                }
                updateRegistration(5, viewModelVoiceOneObservable);

                if (viewModelVoiceOneObservable != null) {
                    // read viewModel.voiceOneObservable.get()
                    viewModelVoiceOneObservableGet = viewModelVoiceOneObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableBoolean viewModelCollectEventObservable = null;
                if (viewModel != null) {
                    // read viewModel.collectEventObservable
                    viewModelCollectEventObservable = viewModel.getCollectEventObservable();
                }
                updateRegistration(6, viewModelCollectEventObservable);

                if (viewModelCollectEventObservable != null) {
                    // read viewModel.collectEventObservable.get()
                    viewModelCollectEventObservableGet = viewModelCollectEventObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableBoolean viewModelHotRollEventObservable = null;
                if (viewModel != null) {
                    // read viewModel.hotRollEventObservable
                    viewModelHotRollEventObservable = viewModel.getHotRollEventObservable();
                }
                updateRegistration(7, viewModelHotRollEventObservable);

                if (viewModelHotRollEventObservable != null) {
                    // read viewModel.hotRollEventObservable.get()
                    viewModelHotRollEventObservableGet = viewModelHotRollEventObservable.get();
                }
            }
            // pushSwitchObservable supplies two results: the checked state for swEvent and a
            // visibility for the event section, VISIBLE when true and GONE when false.
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableBoolean viewModelPushSwitchObservable = null;
                if (viewModel != null) {
                    // read viewModel.pushSwitchObservable
                    viewModelPushSwitchObservable = viewModel.getPushSwitchObservable();
                }
                updateRegistration(8, viewModelPushSwitchObservable);

                if (viewModelPushSwitchObservable != null) {
                    // read viewModel.pushSwitchObservable.get()
                    viewModelPushSwitchObservableGet = viewModelPushSwitchObservable.get();
                }
                if((dirtyFlags & 0xc0100L) != 0) {
                    if(viewModelPushSwitchObservableGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.pushSwitchObservable.get() ? View.VISIBLE : View.GONE
                    eventLayoutVisibility = ((viewModelPushSwitchObservableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableBoolean viewModelAnyOdd = null;
                if (viewModel != null) {
                    // read viewModel.anyOdd
                    viewModelAnyOdd = viewModel.getAnyOdd();
                }
                updateRegistration(9, viewModelAnyOdd);

                if (viewModelAnyOdd != null) {
                    // read viewModel.anyOdd.get()
                    viewModelAnyOddGet = viewModelAnyOdd.get();
                }
            }
            // voiceSwitchObservable likewise yields both voiceSwitch's checked state and the
            // visibility of noticeLayout and rgNotice.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableBoolean viewModelVoiceSwitchObservable = null;
                if (viewModel != null) {
                    // read viewModel.voiceSwitchObservable
                    viewModelVoiceSwitchObservable = viewModel.getVoiceSwitchObservable();
                }
                updateRegistration(10, viewModelVoiceSwitchObservable);

                if (viewModelVoiceSwitchObservable != null) {
                    // read viewModel.voiceSwitchObservable.get()
                    viewModelVoiceSwitchObservableGet = viewModelVoiceSwitchObservable.get();
                }
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(viewModelVoiceSwitchObservableGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.voiceSwitchObservable.get() ? View.VISIBLE : View.GONE
                    noticeLayoutVisibility = ((viewModelVoiceSwitchObservableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableBoolean viewModelBetterOjs = null;
                if (viewModel != null) {
                    // read viewModel.betterOjs
                    viewModelBetterOjs = viewModel.getBetterOjs();
                }
                updateRegistration(11, viewModelBetterOjs);

                if (viewModelBetterOjs != null) {
                    // read viewModel.betterOjs.get()
                    viewModelBetterOjsGet = viewModelBetterOjs.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableBoolean viewModelNoChangeOdd = null;
                if (viewModel != null) {
                    // read viewModel.noChangeOdd
                    viewModelNoChangeOdd = viewModel.getNoChangeOdd();
                }
                updateRegistration(12, viewModelNoChangeOdd);

                if (viewModelNoChangeOdd != null) {
                    // read viewModel.noChangeOdd.get()
                    viewModelNoChangeOddGet = viewModelNoChangeOdd.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableBoolean viewModelVoiceTwoObservable = null;
                if (viewModel != null) {
                    // read viewModel.voiceTwoObservable
                    viewModelVoiceTwoObservable = viewModel.getVoiceTwoObservable();
                }
                updateRegistration(13, viewModelVoiceTwoObservable);

                if (viewModelVoiceTwoObservable != null) {
                    // read viewModel.voiceTwoObservable.get()
                    viewModelVoiceTwoObservableGet = viewModelVoiceTwoObservable.get();
                }
            }
            // viewModelBetConfigIsBSportGet is kept local to this block because it feeds only the
            // two visibilities computed at the end.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableBoolean viewModelBetConfigIsBSport = null;
                boolean viewModelBetConfigIsBSportGet = false;
                if (viewModel != null) {
                    // read viewModel.betConfigIsBSport
                    viewModelBetConfigIsBSport = viewModel.getBetConfigIsBSport();
                }
                updateRegistration(14, viewModelBetConfigIsBSport);

                if (viewModelBetConfigIsBSport != null) {
                    // read viewModel.betConfigIsBSport.get()
                    viewModelBetConfigIsBSportGet = viewModelBetConfigIsBSport.get();
                }
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(viewModelBetConfigIsBSportGet) {
                            dirtyFlags |= 0x8200000L;
                    }
                    else {
                            dirtyFlags |= 0x4100000L;
                    }
                }

                    // read viewModel.betConfigIsBSport.get() ? View.VISIBLE : View.GONE
                    oddRadioGroupVisibility = ((viewModelBetConfigIsBSportGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.betConfigIsBSport.get() ? View.GONE : View.VISIBLE
                    ojsRadioGroupVisibility = ((viewModelBetConfigIsBSportGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableBoolean viewModelBetEventObservable = null;
                if (viewModel != null) {
                    // read viewModel.betEventObservable
                    viewModelBetEventObservable = viewModel.getBetEventObservable();
                }
                updateRegistration(15, viewModelBetEventObservable);

                if (viewModelBetEventObservable != null) {
                    // read viewModel.betEventObservable.get()
                    viewModelBetEventObservableGet = viewModelBetEventObservable.get();
                }
            }
            // anyOjs uses mask 0xd0000 (bits 16, 18 and 19), the same pattern as the others, with
            // its bit lying in the second hex digit group.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableBoolean viewModelAnyOjs = null;
                if (viewModel != null) {
                    // read viewModel.anyOjs
                    viewModelAnyOjs = viewModel.getAnyOjs();
                }
                updateRegistration(16, viewModelAnyOjs);

                if (viewModelAnyOjs != null) {
                    // read viewModel.anyOjs.get()
                    viewModelAnyOjsGet = viewModelAnyOjs.get();
                }
            }
            // vibrateObservable's mask 0xe0000 combines bit 17 with the view-model and invalidate
            // bits.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableBoolean viewModelVibrateObservable = null;
                if (viewModel != null) {
                    // read viewModel.vibrateObservable
                    viewModelVibrateObservable = viewModel.getVibrateObservable();
                }
                updateRegistration(17, viewModelVibrateObservable);

                if (viewModelVibrateObservable != null) {
                    // read viewModel.vibrateObservable.get()
                    viewModelVibrateObservableGet = viewModelVibrateObservable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the view only when its current state
            // differs, which keeps the inverse listener quiet when the model just echoes the view.
            CompoundButtonBindingAdapter.setChecked(this.jsOddsAny, viewModelAnyOjsGet);
        }
        // Only a full invalidation attaches the inverse listeners to these eight buttons, with no
        // forward listener. Replacing the view-model alone leaves them in place, and since they
        // read mViewModel when they fire, they still write into the new model.
        if ((dirtyFlags & 0x80000L) != 0) {
            CompoundButtonAdapter.setListeners(this.jsOddsAny, null, this.jsOddsAnyandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.jsOddsBest, null, this.jsOddsBestandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.jsOddsNone, null, this.jsOddsNoneandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.rbOddsAny, null, this.rbOddsAnyandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.rbOddsBest, null, this.rbOddsBestandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.rbOddsNone, null, this.rbOddsNoneandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.rbVoice1, null, this.rbVoice1androidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.rbVoice2, null, this.rbVoice2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.jsOddsBest, viewModelBetterOjsGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.jsOddsNone, viewModelNoChangeOjsGet);
        }
        // eventLayout and rgEvent share one computed visibility, so they are always shown or
        // hidden together with swEvent's state.
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.eventLayout.setVisibility(eventLayoutVisibility);
            this.rgEvent.setVisibility(eventLayoutVisibility);
            CompoundButtonBindingAdapter.setChecked(this.swEvent, viewModelPushSwitchObservableGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.collectEventCheckBox, viewModelCollectEventObservableGet);
        }
        // Reattaches every view-model callback, both the forward listener and the inverse
        // listener, whenever the view-model changes or everything is invalidated. With a null
        // view-model the forward listeners and radio-group commands passed here are null.
        if ((dirtyFlags & 0xc0000L) != 0) {
            CompoundButtonAdapter.setListeners(this.collectEventCheckBox, viewModelCollectChangeListener, collectEventCheckBoxandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.betEventCheckBox, viewModelBetEventChangeListener, betEventCheckBoxandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.allRollEventCheckBox, viewModelAllRollChangeListener, allRollEventCheckBoxandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.hotRollEventCheckBox, viewModelHotRollChangeListener, hotRollEventCheckBoxandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.vibrateSwitch, viewModelVibrateChangeListener, vibrateSwitchandroidCheckedAttrChanged);
            CompoundButtonAdapter.setListeners(this.voiceSwitch, viewModelVoiceChangeListener, voiceSwitchandroidCheckedAttrChanged);
            // The bet and pan tab arrays come from the view-model and are handed to their tab
            // layouts only in this block, so they refresh when the view-model is replaced, not
            // when a position changes.
            SegmentTabLayoutBindingAdapter.setTabData(this.betSegmentTabLayout, viewModelBetData);
            // The third argument is null, so these radio groups get only the view-model's command
            // and no inverse listener. Their buttons' checked states are bound one by one through
            // the inverse listeners attached above.
            RadioGroupBindingAdapter.setListeners(this.oddRadioGroup, viewModelOddCheckChangedCommand, null);
            RadioGroupBindingAdapter.setListeners(this.ojsRadioGroup, viewModelOjsCheckChangedCommand, null);
            RadioGroupBindingAdapter.setListeners(this.rgNotice, viewModelVoiceCheckChangedCommand, null);
            SegmentTabLayoutBindingAdapter.setTabData(this.segmentTabLayout, viewModelPanData);
            CompoundButtonAdapter.setListeners(this.swEvent, viewModelPushCheckedChangeCommand, swEventandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.betEventCheckBox, viewModelBetEventObservableGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allRollEventCheckBox, viewModelAllRollEventObservableGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hotRollEventCheckBox, viewModelHotRollEventObservableGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, viewModelVibrateObservableGet);
        }
        // Applies voiceSwitch's checked state together with the notice section's visibility, all
        // taken from the same read of voiceSwitchObservable.
        if ((dirtyFlags & 0xc0400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.voiceSwitch, viewModelVoiceSwitchObservableGet);
            this.noticeLayout.setVisibility(noticeLayoutVisibility);
            this.rgNotice.setVisibility(noticeLayoutVisibility);
        }
        // The bet tab listener and selected position are passed in one call, so the layout never
        // gets a position without the listener read in the same pass.
        if ((dirtyFlags & 0xc0010L) != 0) {
            SegmentTabLayoutBindingAdapter.setListener(this.betSegmentTabLayout, viewModelBetCheckListener, viewModelBetPositionGet);
        }
        // Both groups are updated in the same block, keeping their opposite visibilities in step.
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.oddRadioGroup.setVisibility(oddRadioGroupVisibility);
            this.ojsRadioGroup.setVisibility(ojsRadioGroupVisibility);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbOddsAny, viewModelAnyOddGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbOddsBest, viewModelBetterOddGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbOddsNone, viewModelNoChangeOddGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbVoice1, viewModelVoiceOneObservableGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbVoice2, viewModelVoiceTwoObservableGet);
        }
        // Mirrors the bet tab call for the pan layout: listener and panPosition arrive together
        // under mask 0xc0008.
        if ((dirtyFlags & 0xc0008L) != 0) {
            SegmentTabLayoutBindingAdapter.setListener(this.segmentTabLayout, viewModelPanCheckListener, viewModelPanPositionGet);
        }
    }
}
