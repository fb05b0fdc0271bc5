/*
 * Keeps the views of a home menu settings screen in step with a HomeMenuViewModel, in both
 * directions. Observable fields of the view model are watched through numbered registrations. A
 * change sets one bit in the shared mDirtyFlags word, and a later executeBindings pass re-reads
 * only the fields whose bits are set and pushes them into switches, radio buttons, texts and
 * visibilities. In the other direction, the inverse listener fields copy a toggled control's
 * checked state back into its ObservableBoolean. The constructor ends with invalidateAll so the
 * first pass reads every field and attaches every listener, and setViewModel later swaps the
 * source and marks everything that depends on it.
 */
package com.galvivio.sport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.sport.R;

/**
 * Binding for the home menu layout. The superclass receives the named view fields, and this class
 * adds the other bound views, the two-way listeners and the dirty-flag bookkeeping. Only one view
 * model is bound at a time, and all writes to views happen inside executeBindings.
 */
public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding {

    /**
     * No other layouts are included, so mapBindings receives null for this table and fills only
     * plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression but
     * must still be found by id. They take slots 35 to 42, after the views that mapBindings
     * locates by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_next, 35);
        sViewsWithIds.put(R.id.tv_letter, 36);
        sViewsWithIds.put(R.id.tvHandicapSetting, 37);
        sViewsWithIds.put(R.id.view2, 38);
        sViewsWithIds.put(R.id.viewBetting, 39);
        sViewsWithIds.put(R.id.tvBetting, 40);
        // The two radio buttons in slots 41 and 42 reach the superclass as fields only, and no
        // expression in this class reads or writes them.
        sViewsWithIds.put(R.id.rb_voice1, 41);
        sViewsWithIds.put(R.id.rb_voice2, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], a bound view that the superclass does not expose
     * as a field. The numeric suffix is the slot index the constructor reads it from.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.Switch mboundView8;
    /**
     * A plain view whose visibility follows pushSwitch, together with llNotice and rgEvent.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Check box mirrored two-way with betEvent. Its user listener comes from the view model's
     * betEventChangeListener.
     */
    @NonNull
    private final android.widget.CheckBox mboundView21;
    /**
     * Check box mirrored two-way with collectEvent. Its user listener is collectChangeListener.
     */
    @NonNull
    private final android.widget.CheckBox mboundView22;
    /**
     * Check box mirrored two-way with allRollEvent. Its user listener is allRollChangeListener.
     */
    @NonNull
    private final android.widget.CheckBox mboundView23;
    /**
     * Switch mirrored two-way with voiceSwitchObservable. The same value also decides whether
     * rgNotice is shown.
     */
    @NonNull
    private final android.widget.Switch mboundView25;
    /**
     * Switch mirrored two-way with vibration, which is a different observable from the vibrateComm
     * value behind SwitchButtonNew.
     */
    @NonNull
    private final android.widget.Switch mboundView27;
    /**
     * Radio group that only gets themeCheckListener. No checked state is bound here, so its
     * selection is not written back to the view model.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView29;
    /**
     * Radio button mirrored two-way with lightModel, while cbNight carries darkModel. The two
     * values are separate observables.
     */
    @NonNull
    private final android.widget.RadioButton mboundView30;
    /**
     * Container hidden together with mboundView33 when languageVisibility is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * List that receives the view model's menuLanguageAdapter, and receives null when no view
     * model is bound.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView33;
    /**
     * Text view whose text comes from unReadCountSt but whose visibility comes from unReadCount,
     * so the two are refreshed by different dirty bits.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener SwitchButtonNewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when SwitchButtonNew's checked state changes and writes that state into
        // viewModel.vibrateComm. The write fires onFieldChange, which sets bit 8 and schedules a
        // rebind that calls setChecked on the same switch. The androidx
        // CompoundButtonBindingAdapter.setChecked skips a view that is already in the requested
        // state, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.vibrateComm.get()
            //         is viewModel.vibrateComm.set((boolean) callbackArg_0)
            boolean callbackArg_0 = SwitchButtonNew.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vibrateComm != null
            boolean viewModelVibrateCommJavaLangObjectNull = false;
            // viewModel.vibrateComm
            androidx.databinding.ObservableBoolean viewModelVibrateComm = null;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;



            // The guard makes the change a no-op when no view model is bound yet or when it
            // returns a null vibrateComm. In that case nothing records the toggle.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The observable is fetched again on every change instead of being cached. A view
                // model that replaced its vibrateComm object therefore still receives the write.
                viewModelVibrateComm = viewModel.getVibrateComm();

                viewModelVibrateCommJavaLangObjectNull = (viewModelVibrateComm) != (null);
                if (viewModelVibrateCommJavaLangObjectNull) {




                    // Example: the user turns the switch on, callbackArg_0 is true, vibrateComm
                    // becomes true, and bit 8 is pending for the next executeBindings.
                    viewModelVibrateComm.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cbNight's checked state into darkModel. The resulting bit 17 drives cbNight again in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener cbNightandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.darkModel.get()
            //         is viewModel.darkModel.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbNight.isChecked();
            // localize variables for thread safety
            // viewModel.darkModel != null
            boolean viewModelDarkModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.darkModel
            androidx.databinding.ObservableBoolean viewModelDarkModel = null;



            // The same two-step null guard applies as in the other inverse listeners. The view
            // model is read once into a local, so a concurrent setViewModel cannot swap it between
            // the check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDarkModel = viewModel.getDarkModel();

                viewModelDarkModelJavaLangObjectNull = (viewModelDarkModel) != (null);
                if (viewModelDarkModelJavaLangObjectNull) {




                    viewModelDarkModel.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView21's checked state into betEvent. That value's dirty bit 25 is tested with
     * the 0xe000000 mask, not with a 0xc-prefixed one.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.betEvent.get()
            //         is viewModel.betEvent.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView21.isChecked();
            // localize variables for thread safety
            // viewModel.betEvent
            androidx.databinding.ObservableBoolean viewModelBetEvent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.betEvent != null
            boolean viewModelBetEventJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBetEvent = viewModel.getBetEvent();

                viewModelBetEventJavaLangObjectNull = (viewModelBetEvent) != (null);
                if (viewModelBetEventJavaLangObjectNull) {




                    viewModelBetEvent.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView22's checked state into collectEvent, which is dirty bit 9.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.collectEvent.get()
            //         is viewModel.collectEvent.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView22.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.collectEvent
            androidx.databinding.ObservableBoolean viewModelCollectEvent = null;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.collectEvent != null
            boolean viewModelCollectEventJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCollectEvent = viewModel.getCollectEvent();

                viewModelCollectEventJavaLangObjectNull = (viewModelCollectEvent) != (null);
                if (viewModelCollectEventJavaLangObjectNull) {




                    viewModelCollectEvent.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView23's checked state into allRollEvent, which is dirty bit 5.
     */
    private androidx.databinding.InverseBindingListener mboundView23androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allRollEvent.get()
            //         is viewModel.allRollEvent.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView23.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.allRollEvent != null
            boolean viewModelAllRollEventJavaLangObjectNull = false;
            // viewModel.allRollEvent
            androidx.databinding.ObservableBoolean viewModelAllRollEvent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAllRollEvent = viewModel.getAllRollEvent();

                viewModelAllRollEventJavaLangObjectNull = (viewModelAllRollEvent) != (null);
                if (viewModelAllRollEventJavaLangObjectNull) {




                    viewModelAllRollEvent.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView25's checked state into voiceSwitchObservable, which is dirty bit 13.
     * Example: unchecking the switch stores false, and after the rebind rgNotice becomes GONE.
     */
    private androidx.databinding.InverseBindingListener mboundView25androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceSwitchObservable.get()
            //         is viewModel.voiceSwitchObservable.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView25.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voiceSwitchObservable
            androidx.databinding.ObservableBoolean viewModelVoiceSwitchObservable = null;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.voiceSwitchObservable != null
            boolean viewModelVoiceSwitchObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVoiceSwitchObservable = viewModel.getVoiceSwitchObservable();

                viewModelVoiceSwitchObservableJavaLangObjectNull = (viewModelVoiceSwitchObservable) != (null);
                if (viewModelVoiceSwitchObservableJavaLangObjectNull) {




                    viewModelVoiceSwitchObservable.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView27's checked state into vibration, which is dirty bit 6.
     */
    private androidx.databinding.InverseBindingListener mboundView27androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vibration.get()
            //         is viewModel.vibration.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView27.isChecked();
            // localize variables for thread safety
            // viewModel.vibration
            androidx.databinding.ObservableBoolean viewModelVibration = null;
            // viewModel.vibration != null
            boolean viewModelVibrationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVibration = viewModel.getVibration();

                viewModelVibrationJavaLangObjectNull = (viewModelVibration) != (null);
                if (viewModelVibrationJavaLangObjectNull) {




                    viewModelVibration.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView30's checked state into lightModel, which is dirty bit 10.
     */
    private androidx.databinding.InverseBindingListener mboundView30androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lightModel.get()
            //         is viewModel.lightModel.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView30.isChecked();
            // localize variables for thread safety
            // viewModel.lightModel != null
            boolean viewModelLightModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.lightModel
            androidx.databinding.ObservableBoolean viewModelLightModel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLightModel = viewModel.getLightModel();

                viewModelLightModelJavaLangObjectNull = (viewModelLightModel) != (null);
                if (viewModelLightModelJavaLangObjectNull) {




                    viewModelLightModel.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's checked state into videoAutoPlayObservable, which is dirty bit 2. The
     * view model's videoAutoPlaySwitchListener is handed to the same switch separately.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoAutoPlayObservable.get()
            //         is viewModel.videoAutoPlayObservable.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.videoAutoPlayObservable
            androidx.databinding.ObservableBoolean viewModelVideoAutoPlayObservable = null;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.videoAutoPlayObservable != null
            boolean viewModelVideoAutoPlayObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVideoAutoPlayObservable = viewModel.getVideoAutoPlayObservable();

                viewModelVideoAutoPlayObservableJavaLangObjectNull = (viewModelVideoAutoPlayObservable) != (null);
                if (viewModelVideoAutoPlayObservableJavaLangObjectNull) {




                    viewModelVideoAutoPlayObservable.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbEu's checked state into euCheck, which is dirty bit 7.
     */
    private androidx.databinding.InverseBindingListener rbEuandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.euCheck.get()
            //         is viewModel.euCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbEu.isChecked();
            // localize variables for thread safety
            // viewModel.euCheck
            androidx.databinding.ObservableBoolean viewModelEuCheck = null;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.euCheck != null
            boolean viewModelEuCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEuCheck = viewModel.getEuCheck();

                viewModelEuCheckJavaLangObjectNull = (viewModelEuCheck) != (null);
                if (viewModelEuCheckJavaLangObjectNull) {




                    viewModelEuCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbHk's checked state into hkCheck, which is dirty bit 15.
     */
    private androidx.databinding.InverseBindingListener rbHkandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hkCheck.get()
            //         is viewModel.hkCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbHk.isChecked();
            // localize variables for thread safety
            // viewModel.hkCheck
            androidx.databinding.ObservableBoolean viewModelHkCheck = null;
            // viewModel.hkCheck != null
            boolean viewModelHkCheckJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelHkCheck = viewModel.getHkCheck();

                viewModelHkCheckJavaLangObjectNull = (viewModelHkCheck) != (null);
                if (viewModelHkCheckJavaLangObjectNull) {




                    viewModelHkCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbMy's checked state into myCheck, which is dirty bit 1. The visibility of rbMy is
     * bound separately to myHandicapVisibility.
     */
    private androidx.databinding.InverseBindingListener rbMyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.myCheck.get()
            //         is viewModel.myCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbMy.isChecked();
            // localize variables for thread safety
            // viewModel.myCheck != null
            boolean viewModelMyCheckJavaLangObjectNull = false;
            // viewModel.myCheck
            androidx.databinding.ObservableBoolean viewModelMyCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMyCheck = viewModel.getMyCheck();

                viewModelMyCheckJavaLangObjectNull = (viewModelMyCheck) != (null);
                if (viewModelMyCheckJavaLangObjectNull) {




                    viewModelMyCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbOddsAny's checked state into anyOdd, which is dirty bit 11.
     */
    private androidx.databinding.InverseBindingListener rbOddsAnyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.anyOdd.get()
            //         is viewModel.anyOdd.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbOddsAny.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.anyOdd != null
            boolean viewModelAnyOddJavaLangObjectNull = false;
            // viewModel.anyOdd
            androidx.databinding.ObservableBoolean viewModelAnyOdd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAnyOdd = viewModel.getAnyOdd();

                viewModelAnyOddJavaLangObjectNull = (viewModelAnyOdd) != (null);
                if (viewModelAnyOddJavaLangObjectNull) {




                    viewModelAnyOdd.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbOddsBest's checked state into betterOdd, which is dirty bit 0.
     */
    private androidx.databinding.InverseBindingListener rbOddsBestandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.betterOdd.get()
            //         is viewModel.betterOdd.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbOddsBest.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.betterOdd != null
            boolean viewModelBetterOddJavaLangObjectNull = false;
            // viewModel.betterOdd
            androidx.databinding.ObservableBoolean viewModelBetterOdd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBetterOdd = viewModel.getBetterOdd();

                viewModelBetterOddJavaLangObjectNull = (viewModelBetterOdd) != (null);
                if (viewModelBetterOddJavaLangObjectNull) {




                    viewModelBetterOdd.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbOddsNone's checked state into noChangeOdd, which is dirty bit 14. The same button
     * is hidden whenever isImOdd is true.
     */
    private androidx.databinding.InverseBindingListener rbOddsNoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noChangeOdd.get()
            //         is viewModel.noChangeOdd.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbOddsNone.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.noChangeOdd
            androidx.databinding.ObservableBoolean viewModelNoChangeOdd = null;
            // viewModel.noChangeOdd != null
            boolean viewModelNoChangeOddJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNoChangeOdd = viewModel.getNoChangeOdd();

                viewModelNoChangeOddJavaLangObjectNull = (viewModelNoChangeOdd) != (null);
                if (viewModelNoChangeOddJavaLangObjectNull) {




                    viewModelNoChangeOdd.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies swEvent's checked state into pushSwitch, which is dirty bit 21. After the rebind,
     * that value also shows or hides llNotice, mboundView19 and rgEvent.
     */
    private androidx.databinding.InverseBindingListener swEventandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pushSwitch.get()
            //         is viewModel.pushSwitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = swEvent.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pushSwitch
            androidx.databinding.ObservableBoolean viewModelPushSwitch = null;
            // viewModel
            com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
            // viewModel.pushSwitch != null
            boolean viewModelPushSwitchJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPushSwitch = viewModel.getPushSwitch();

                viewModelPushSwitchJavaLangObjectNull = (viewModelPushSwitch) != (null);
                if (viewModelPushSwitchJavaLangObjectNull) {




                    viewModelPushSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for an inflated root. mapBindings walks root and fills a 43-entry array, indices
     * 0 to 42, using the binding tags and the sViewsWithIds table. The private constructor then
     * takes the views out of that array. The count must stay one above the highest slot used.
     */
    public FragmentHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 26 to the superclass as the number of observable registrations, which matches local
     * field ids 0 to 25 used by updateRegistration and onFieldChange. The views follow in the
     * order the superclass constructor expects, each cast to its layout type. A slot holding a
     * different widget type fails here with ClassCastException.
     */
    private FragmentHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (android.widget.Switch) bindings[28]
            , (android.widget.RadioButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[14]
            , (com.galvivio.sport.widget.SwitchMultiButton) bindings[9]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        // Clearing each tag removes the marker that mapBindings read to locate the view. The root
        // keeps its link to this binding through setRootTag further down.
        this.SwitchButtonNew.setTag(null);
        this.cbNight.setTag(null);
        this.ivPic.setTag(null);
        this.layoutBottom.setTag(null);
        this.llNotice.setTag(null);
        // Slot 0 is the layout root itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.CheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.CheckBox) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.Switch) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.Switch) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.RadioGroup) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RadioButton) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.recyclerview.widget.RecyclerView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.rbEu.setTag(null);
        this.rbHk.setTag(null);
        this.rbMy.setTag(null);
        this.rbOddsAny.setTag(null);
        this.rbOddsBest.setTag(null);
        this.rbOddsNone.setTag(null);
        this.rgDish.setTag(null);
        this.rgEvent.setTag(null);
        this.rgNotice.setTag(null);
        this.rgOdd.setTag(null);
        this.segmentTabLayoutHandicapB.setTag(null);
        this.swEvent.setTag(null);
        this.tvMessage.setTag(null);
        this.vUnread.setTag(null);
        // setRootTag records this binding on root, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads every field and attaches
        // every listener. This includes the nine inverse listeners, which only a full rebind
        // attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 27 alone is enough because every block in executeBindings
        // tests a mask that contains 0x8000000, so any bits pending before are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings rather than running it in place, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the change handlers use, because an observable may be changed
        // on another thread and set bits while this check runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted, and it is taken as the view model. A value of another type
     * makes the cast throw. Returning false tells the caller that this layout declares no variable
     * with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.galvivio.sport.home.HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.sport.home.HomeMenuViewModel ViewModel) {
        // The field is assigned before bit 26 is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 26 is part of every 0xc-, 0xd- and 0xe-prefixed mask, so every field is re-read
            // and every per-view-model listener is reattached. The inverse-listener block gated by
            // bit 27 alone does not run.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that the view model changed, using the same id 26 that
        // setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Routes a change from registration localFieldId to the handler that sets its dirty bit. The
     * id equals the first argument given to updateRegistration for that observable and also equals
     * the bit number set. Example: betterOdd is registered as 0, so its change lands in
     * onChangeViewModelBetterOdd and sets 0x1. A true result makes the base class schedule a
     * rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBetterOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMyCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVideoAutoPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBetPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAllRollEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelVibration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelEuCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelVibrateComm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCollectEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLightModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAnyOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVoiceSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelNoChangeOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelHkCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelUnReadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelDarkModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelMyHandicapVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelLanguageVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelCheckButtonObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelPushSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsImOdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelUnReadCountSt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelUnReadMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelBetEvent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id that ObservableBoolean.set reports, and any other id
     * leaves the flags alone. This sets bit 0, which the 0xc000001 blocks read to update
     * rbOddsBest.
     */
    private boolean onChangeViewModelBetterOdd(androidx.databinding.ObservableBoolean ViewModelBetterOdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which the 0xc000002 blocks read to refresh rbMy's checked state.
     */
    private boolean onChangeViewModelMyCheck(androidx.databinding.ObservableBoolean ViewModelMyCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which refreshes mboundView8's checked state.
     */
    private boolean onChangeViewModelVideoAutoPlayObservable(androidx.databinding.ObservableBoolean ViewModelVideoAutoPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which re-reads avatarResId and reloads ivPic's image.
     */
    private boolean onChangeViewModelAvatarResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which re-reads betPosition together with betCheckListener2 for the
     * segment tab control.
     */
    private boolean onChangeViewModelBetPosition(androidx.databinding.ObservableInt ViewModelBetPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which refreshes mboundView23.
     */
    private boolean onChangeViewModelAllRollEvent(androidx.databinding.ObservableBoolean ViewModelAllRollEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which refreshes mboundView27.
     */
    private boolean onChangeViewModelVibration(androidx.databinding.ObservableBoolean ViewModelVibration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which refreshes rbEu.
     */
    private boolean onChangeViewModelEuCheck(androidx.databinding.ObservableBoolean ViewModelEuCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which refreshes SwitchButtonNew.
     */
    private boolean onChangeViewModelVibrateComm(androidx.databinding.ObservableBoolean ViewModelVibrateComm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which refreshes mboundView22.
     */
    private boolean onChangeViewModelCollectEvent(androidx.databinding.ObservableBoolean ViewModelCollectEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which refreshes mboundView30.
     */
    private boolean onChangeViewModelLightModel(androidx.databinding.ObservableBoolean ViewModelLightModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which refreshes rbOddsAny.
     */
    private boolean onChangeViewModelAnyOdd(androidx.databinding.ObservableBoolean ViewModelAnyOdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which copies nickname into mboundView3.
     */
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which updates mboundView25's checked state and rgNotice's visibility
     * together.
     */
    private boolean onChangeViewModelVoiceSwitchObservable(androidx.databinding.ObservableBoolean ViewModelVoiceSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which refreshes only rbOddsNone's checked state, not its visibility.
     */
    private boolean onChangeViewModelNoChangeOdd(androidx.databinding.ObservableBoolean ViewModelNoChangeOdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which refreshes rbHk.
     */
    private boolean onChangeViewModelHkCheck(androidx.databinding.ObservableBoolean ViewModelHkCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which recomputes the visibility of mboundView5 and vUnread but not
     * the text of mboundView5.
     */
    private boolean onChangeViewModelUnReadCount(androidx.databinding.ObservableInt ViewModelUnReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which refreshes cbNight.
     */
    private boolean onChangeViewModelDarkModel(androidx.databinding.ObservableBoolean ViewModelDarkModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), which re-applies rbMy's visibility.
     */
    private boolean onChangeViewModelMyHandicapVisibility(androidx.databinding.ObservableInt ViewModelMyHandicapVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000), which shows or hides mboundView32 and mboundView33.
     */
    private boolean onChangeViewModelLanguageVisibility(androidx.databinding.ObservableBoolean ViewModelLanguageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), which re-selects the checked button in rgNotice.
     */
    private boolean onChangeViewModelCheckButtonObservable(androidx.databinding.ObservableInt ViewModelCheckButtonObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000), which updates swEvent and the three views whose visibility follows
     * pushSwitch.
     */
    private boolean onChangeViewModelPushSwitch(androidx.databinding.ObservableBoolean ViewModelPushSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000), which re-applies rbOddsNone's visibility.
     */
    private boolean onChangeViewModelIsImOdd(androidx.databinding.ObservableBoolean ViewModelIsImOdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000), which rewrites mboundView5's text.
     */
    private boolean onChangeViewModelUnReadCountSt(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadCountSt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000), which the 0xd000000 masks read to rewrite tvMessage.
     */
    private boolean onChangeViewModelUnReadMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000), which the 0xe000000 masks read to refresh mboundView21.
     */
    private boolean onChangeViewModelBetEvent(androidx.databinding.ObservableBoolean ViewModelBetEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First, for each set bit, it re-reads the matching observable,
     * re-registers it and derives values such as visibilities. Then it writes those values into
     * the views. Locals start at null, false or 0, so with no view model all checked states become
     * false and listeners and adapter are cleared. The defaults also fix visibility: rbOddsNone
     * and the language list stay VISIBLE, the bound notice views and unread badges become GONE,
     * and rbMy gets 0, which is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set by a change arriving during
        // this pass survives for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setViewModel cannot swap the view model partway through
        // this pass.
        com.galvivio.sport.home.HomeMenuViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelVibrationCheckListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelBetEventChangeListener = null;
        android.view.View.OnClickListener viewModelMessageClick = null;
        android.view.View.OnClickListener viewModelUserInfoClick = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOddCheckListener = null;
        android.view.View.OnClickListener viewModelCustomerClick = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCollectChangeListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelVoiceCheckChangedCommand = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelPushCheckedListener = null;
        com.galvivio.sport.home.HomeMenuViewModel.HomeMenuLanguageAdapter viewModelMenuLanguageAdapter = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelAllRollChangeListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelThemeCheckListener = null;
        java.lang.String[] viewModelBetData = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelDishCheckListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelVoiceChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelVideoAutoPlaySwitchListener = null;
        com.galvivio.sport.widget.SwitchMultiButton.OnSwitchListener viewModelBetCheckListener2 = null;
        androidx.databinding.ObservableBoolean viewModelBetterOdd = null;
        boolean viewModelBetterOddGet = false;
        androidx.databinding.ObservableBoolean viewModelMyCheck = null;
        boolean viewModelMyCheckGet = false;
        androidx.databinding.ObservableBoolean viewModelVideoAutoPlayObservable = null;
        boolean viewModelVideoAutoPlayObservableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarResId = null;
        int viewModelAvatarResIdGet = 0;
        androidx.databinding.ObservableInt viewModelBetPosition = null;
        int viewModelBetPositionGet = 0;
        androidx.databinding.ObservableBoolean viewModelAllRollEvent = null;
        boolean viewModelAllRollEventGet = false;
        androidx.databinding.ObservableBoolean viewModelVibration = null;
        boolean viewModelVibrationGet = false;
        androidx.databinding.ObservableBoolean viewModelEuCheck = null;
        boolean viewModelEuCheckGet = false;
        androidx.databinding.ObservableBoolean viewModelVibrateComm = null;
        boolean viewModelVibrateCommGet = false;
        androidx.databinding.ObservableBoolean viewModelCollectEvent = null;
        boolean viewModelCollectEventGet = false;
        androidx.databinding.ObservableBoolean viewModelLightModel = null;
        boolean viewModelLightModelGet = false;
        androidx.databinding.ObservableBoolean viewModelAnyOdd = null;
        boolean viewModelAnyOddGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableBoolean viewModelVoiceSwitchObservable = null;
        boolean viewModelVoiceSwitchObservableGet = false;
        int viewModelVoiceSwitchObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelNoChangeOdd = null;
        boolean viewModelNoChangeOddGet = false;
        androidx.databinding.ObservableBoolean viewModelHkCheck = null;
        boolean viewModelHkCheckGet = false;
        androidx.databinding.ObservableInt viewModelUnReadCount = null;
        int viewModelUnReadCountGet = 0;
        boolean viewModelUnReadCountInt0 = false;
        int viewModelUnReadCountInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelDarkModel = null;
        boolean viewModelDarkModelGet = false;
        androidx.databinding.ObservableInt viewModelMyHandicapVisibility = null;
        int viewModelMyHandicapVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelLanguageVisibility = null;
        boolean viewModelLanguageVisibilityGet = false;
        int viewModelLanguageVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelCheckButtonObservable = null;
        int viewModelCheckButtonObservableGet = 0;
        androidx.databinding.ObservableBoolean viewModelPushSwitch = null;
        boolean viewModelPushSwitchGet = false;
        int viewModelPushSwitchViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsImOdd = null;
        boolean viewModelIsImOddGet = false;
        int viewModelIsImOddViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnReadCountSt = null;
        java.lang.String viewModelUnReadCountStGet = null;
        java.lang.String stringValueOfViewModelUnReadCountStGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnReadMessage = null;
        java.lang.String viewModelUnReadMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelBetEvent = null;
        boolean viewModelBetEventGet = false;

        // 0xfffffff covers bits 0 to 27, meaning every field bit plus the view-model and
        // full-rebind bits. The derived bits 28 to 37 are only ever set inside this method.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Listeners, the language adapter and betData are read only when bit 26 or 27 is set,
            // not on any observable change. A view model that later replaces one of these objects
            // is not picked up until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc000000L) != 0) {

                    // With a null view model these locals stay null, and the attach block after
                    // the batch then hands null listeners and a null adapter to the views.
                    if (viewModel != null) {
                        // read viewModel.vibrationCheckListener
                        viewModelVibrationCheckListener = viewModel.getVibrationCheckListener();
                        // read viewModel.betEventChangeListener
                        viewModelBetEventChangeListener = viewModel.getBetEventChangeListener();
                        // read viewModel.messageClick
                        viewModelMessageClick = viewModel.getMessageClick();
                        // read viewModel.userInfoClick
                        viewModelUserInfoClick = viewModel.getUserInfoClick();
                        // read viewModel.oddCheckListener
                        viewModelOddCheckListener = viewModel.getOddCheckListener();
                        // read viewModel.customerClick
                        viewModelCustomerClick = viewModel.getCustomerClick();
                        // read viewModel.collectChangeListener
                        viewModelCollectChangeListener = viewModel.getCollectChangeListener();
                        // read viewModel.voiceCheckChangedCommand
                        viewModelVoiceCheckChangedCommand = viewModel.getVoiceCheckChangedCommand();
                        // read viewModel.pushCheckedListener
                        viewModelPushCheckedListener = viewModel.getPushCheckedListener();
                        // read viewModel.menuLanguageAdapter
                        viewModelMenuLanguageAdapter = viewModel.getMenuLanguageAdapter();
                        // read viewModel.allRollChangeListener
                        viewModelAllRollChangeListener = viewModel.getAllRollChangeListener();
                        // read viewModel.themeCheckListener
                        viewModelThemeCheckListener = viewModel.getThemeCheckListener();
                        // read viewModel.betData
                        viewModelBetData = viewModel.getBetData();
                        // read viewModel.dishCheckListener
                        viewModelDishCheckListener = viewModel.getDishCheckListener();
                        // read viewModel.voiceChangeListener
                        viewModelVoiceChangeListener = viewModel.getVoiceChangeListener();
                        // read viewModel.videoAutoPlaySwitchListener
                        viewModelVideoAutoPlaySwitchListener = viewModel.getVideoAutoPlaySwitchListener();
                    }
            }
            // The pattern repeated for each observable: fetch it only when its own bit or bit 26
            // or 27 is set, pass it to updateRegistration under the same id, then read its value.
            if ((dirtyFlags & 0xc000001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.betterOdd
                        viewModelBetterOdd = viewModel.getBetterOdd();
                    }
                    // updateRegistration moves the change listener from the previously registered
                    // object to this one and unregisters it when this one is null. It must run
                    // even for null, or a previous view model's observable would keep setting bit
                    // 0.
                    updateRegistration(0, viewModelBetterOdd);


                    if (viewModelBetterOdd != null) {
                        // read viewModel.betterOdd.get()
                        viewModelBetterOddGet = viewModelBetterOdd.get();
                    }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.myCheck
                        viewModelMyCheck = viewModel.getMyCheck();
                    }
                    updateRegistration(1, viewModelMyCheck);


                    if (viewModelMyCheck != null) {
                        // read viewModel.myCheck.get()
                        viewModelMyCheckGet = viewModelMyCheck.get();
                    }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.videoAutoPlayObservable
                        viewModelVideoAutoPlayObservable = viewModel.getVideoAutoPlayObservable();
                    }
                    updateRegistration(2, viewModelVideoAutoPlayObservable);


                    if (viewModelVideoAutoPlayObservable != null) {
                        // read viewModel.videoAutoPlayObservable.get()
                        viewModelVideoAutoPlayObservableGet = viewModelVideoAutoPlayObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatarResId
                        viewModelAvatarResId = viewModel.getAvatarResId();
                    }
                    // Unlike the boolean fields, the boxed Integer may be null here. safeUnbox
                    // turns a missing observable or a null value into 0, and 0 is what ivPic
                    // receives.
                    updateRegistration(3, viewModelAvatarResId);


                    // read safeUnbox(viewModel.avatarResId.get())
                    viewModelAvatarResIdGet = safeUnbox(viewModelAvatarResId != null ? viewModelAvatarResId.get() : null);
            }
            // betCheckListener2 is fetched in this block, so it is re-read whenever betPosition
            // changes and is later passed to setListener together with the position.
            if ((dirtyFlags & 0xc000010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.betPosition
                        viewModelBetPosition = viewModel.getBetPosition();
                        // read viewModel.betCheckListener2
                        viewModelBetCheckListener2 = viewModel.getBetCheckListener2();
                    }
                    updateRegistration(4, viewModelBetPosition);


                    if (viewModelBetPosition != null) {
                        // read viewModel.betPosition.get()
                        viewModelBetPositionGet = viewModelBetPosition.get();
                    }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allRollEvent
                        viewModelAllRollEvent = viewModel.getAllRollEvent();
                    }
                    updateRegistration(5, viewModelAllRollEvent);


                    if (viewModelAllRollEvent != null) {
                        // read viewModel.allRollEvent.get()
                        viewModelAllRollEventGet = viewModelAllRollEvent.get();
                    }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vibration
                        viewModelVibration = viewModel.getVibration();
                    }
                    updateRegistration(6, viewModelVibration);


                    if (viewModelVibration != null) {
                        // read viewModel.vibration.get()
                        viewModelVibrationGet = viewModelVibration.get();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.euCheck
                        viewModelEuCheck = viewModel.getEuCheck();
                    }
                    updateRegistration(7, viewModelEuCheck);


                    if (viewModelEuCheck != null) {
                        // read viewModel.euCheck.get()
                        viewModelEuCheckGet = viewModelEuCheck.get();
                    }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vibrateComm
                        viewModelVibrateComm = viewModel.getVibrateComm();
                    }
                    updateRegistration(8, viewModelVibrateComm);


                    if (viewModelVibrateComm != null) {
                        // read viewModel.vibrateComm.get()
                        viewModelVibrateCommGet = viewModelVibrateComm.get();
                    }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.collectEvent
                        viewModelCollectEvent = viewModel.getCollectEvent();
                    }
                    updateRegistration(9, viewModelCollectEvent);


                    if (viewModelCollectEvent != null) {
                        // read viewModel.collectEvent.get()
                        viewModelCollectEventGet = viewModelCollectEvent.get();
                    }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lightModel
                        viewModelLightModel = viewModel.getLightModel();
                    }
                    updateRegistration(10, viewModelLightModel);


                    if (viewModelLightModel != null) {
                        // read viewModel.lightModel.get()
                        viewModelLightModelGet = viewModelLightModel.get();
                    }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.anyOdd
                        viewModelAnyOdd = viewModel.getAnyOdd();
                    }
                    updateRegistration(11, viewModelAnyOdd);


                    if (viewModelAnyOdd != null) {
                        // read viewModel.anyOdd.get()
                        viewModelAnyOddGet = viewModelAnyOdd.get();
                    }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(12, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            // A true value yields VISIBLE for rgNotice, and false or a missing observable yields
            // GONE.
            if ((dirtyFlags & 0xc002000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voiceSwitchObservable
                        viewModelVoiceSwitchObservable = viewModel.getVoiceSwitchObservable();
                    }
                    updateRegistration(13, viewModelVoiceSwitchObservable);


                    if (viewModelVoiceSwitchObservable != null) {
                        // read viewModel.voiceSwitchObservable.get()
                        viewModelVoiceSwitchObservableGet = viewModelVoiceSwitchObservable.get();
                    }

                // Bits 36 and 37 record which branch of the ternary applies. They are set on the
                // local copy only, which is discarded when this method returns, so they never
                // reach mDirtyFlags.
                if((dirtyFlags & 0xc002000L) != 0) {
                    if(viewModelVoiceSwitchObservableGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.voiceSwitchObservable.get() ? View.VISIBLE : View.GONE
                    viewModelVoiceSwitchObservableViewVISIBLEViewGONE = ((viewModelVoiceSwitchObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc004000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noChangeOdd
                        viewModelNoChangeOdd = viewModel.getNoChangeOdd();
                    }
                    updateRegistration(14, viewModelNoChangeOdd);


                    if (viewModelNoChangeOdd != null) {
                        // read viewModel.noChangeOdd.get()
                        viewModelNoChangeOddGet = viewModelNoChangeOdd.get();
                    }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hkCheck
                        viewModelHkCheck = viewModel.getHkCheck();
                    }
                    updateRegistration(15, viewModelHkCheck);


                    if (viewModelHkCheck != null) {
                        // read viewModel.hkCheck.get()
                        viewModelHkCheckGet = viewModelHkCheck.get();
                    }
            }
            // The badge is shown only for a strictly positive count. Example: a count of 3 gives
            // VISIBLE, while 0, a negative count or a missing observable gives GONE.
            if ((dirtyFlags & 0xc010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unReadCount
                        viewModelUnReadCount = viewModel.getUnReadCount();
                    }
                    updateRegistration(16, viewModelUnReadCount);


                    if (viewModelUnReadCount != null) {
                        // read viewModel.unReadCount.get()
                        viewModelUnReadCountGet = viewModelUnReadCount.get();
                    }


                    // read viewModel.unReadCount.get() > 0
                    viewModelUnReadCountInt0 = (viewModelUnReadCountGet) > (0);
                if((dirtyFlags & 0xc010000L) != 0) {
                    if(viewModelUnReadCountInt0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.unReadCount.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelUnReadCountInt0ViewVISIBLEViewGONE = ((viewModelUnReadCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // darkModel's value is later written into cbNight.
            if ((dirtyFlags & 0xc020000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.darkModel
                        viewModelDarkModel = viewModel.getDarkModel();
                    }
                    updateRegistration(17, viewModelDarkModel);


                    if (viewModelDarkModel != null) {
                        // read viewModel.darkModel.get()
                        viewModelDarkModelGet = viewModelDarkModel.get();
                    }
            }
            // The raw int is passed straight to setVisibility, so the view model must hold one of
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            if ((dirtyFlags & 0xc040000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.myHandicapVisibility
                        viewModelMyHandicapVisibility = viewModel.getMyHandicapVisibility();
                    }
                    updateRegistration(18, viewModelMyHandicapVisibility);


                    if (viewModelMyHandicapVisibility != null) {
                        // read viewModel.myHandicapVisibility.get()
                        viewModelMyHandicapVisibilityGet = viewModelMyHandicapVisibility.get();
                    }
            }
            // The mapping is inverted: a true value hides the language list (GONE), and false or a
            // missing observable shows it.
            if ((dirtyFlags & 0xc080000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.languageVisibility
                        viewModelLanguageVisibility = viewModel.getLanguageVisibility();
                    }
                    updateRegistration(19, viewModelLanguageVisibility);


                    if (viewModelLanguageVisibility != null) {
                        // read viewModel.languageVisibility.get()
                        viewModelLanguageVisibilityGet = viewModelLanguageVisibility.get();
                    }

                if((dirtyFlags & 0xc080000L) != 0) {
                    if(viewModelLanguageVisibilityGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.languageVisibility.get() ? View.GONE : View.VISIBLE
                    viewModelLanguageVisibilityViewGONEViewVISIBLE = ((viewModelLanguageVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The int is used as the id of the radio button to select in rgNotice.
            if ((dirtyFlags & 0xc100000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checkButtonObservable
                        viewModelCheckButtonObservable = viewModel.getCheckButtonObservable();
                    }
                    updateRegistration(20, viewModelCheckButtonObservable);


                    if (viewModelCheckButtonObservable != null) {
                        // read viewModel.checkButtonObservable.get()
                        viewModelCheckButtonObservableGet = viewModelCheckButtonObservable.get();
                    }
            }
            // A true value shows llNotice, mboundView19 and rgEvent, and false hides all three.
            if ((dirtyFlags & 0xc200000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pushSwitch
                        viewModelPushSwitch = viewModel.getPushSwitch();
                    }
                    updateRegistration(21, viewModelPushSwitch);


                    if (viewModelPushSwitch != null) {
                        // read viewModel.pushSwitch.get()
                        viewModelPushSwitchGet = viewModelPushSwitch.get();
                    }

                if((dirtyFlags & 0xc200000L) != 0) {
                    if(viewModelPushSwitchGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.pushSwitch.get() ? View.VISIBLE : View.GONE
                    viewModelPushSwitchViewVISIBLEViewGONE = ((viewModelPushSwitchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The accessor is isImOdd() rather than a get-prefixed getter. A true value hides
            // rbOddsNone, and false shows it.
            if ((dirtyFlags & 0xc400000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isImOdd
                        viewModelIsImOdd = viewModel.isImOdd();
                    }
                    updateRegistration(22, viewModelIsImOdd);


                    if (viewModelIsImOdd != null) {
                        // read viewModel.isImOdd.get()
                        viewModelIsImOddGet = viewModelIsImOdd.get();
                    }

                if((dirtyFlags & 0xc400000L) != 0) {
                    if(viewModelIsImOddGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.isImOdd.get() ? View.GONE : View.VISIBLE
                    viewModelIsImOddViewGONEViewVISIBLE = ((viewModelIsImOddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // String.valueOf turns a null value into the four-letter text "null". Example: "5" is
            // shown as 5, but a missing observable or null value shows the word null in
            // mboundView5.
            if ((dirtyFlags & 0xc800000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unReadCountSt
                        viewModelUnReadCountSt = viewModel.getUnReadCountSt();
                    }
                    updateRegistration(23, viewModelUnReadCountSt);


                    if (viewModelUnReadCountSt != null) {
                        // read viewModel.unReadCountSt.get()
                        viewModelUnReadCountStGet = viewModelUnReadCountSt.get();
                    }


                    // read String.valueOf(viewModel.unReadCountSt.get())
                    stringValueOfViewModelUnReadCountStGet = java.lang.String.valueOf(viewModelUnReadCountStGet);
            }
            // The mask reads as 0xd000000 because bit 24 (0x1000000) shares a hex digit with bits
            // 26 and 27 (0xc000000).
            if ((dirtyFlags & 0xd000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unReadMessage
                        viewModelUnReadMessage = viewModel.getUnReadMessage();
                    }
                    updateRegistration(24, viewModelUnReadMessage);


                    if (viewModelUnReadMessage != null) {
                        // read viewModel.unReadMessage.get()
                        viewModelUnReadMessageGet = viewModelUnReadMessage.get();
                    }
            }
            // 0xe000000 combines bit 25 (0x2000000) with bits 26 and 27.
            if ((dirtyFlags & 0xe000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.betEvent
                        viewModelBetEvent = viewModel.getBetEvent();
                    }
                    updateRegistration(25, viewModelBetEvent);


                    if (viewModelBetEvent != null) {
                        // read viewModel.betEvent.get()
                        viewModelBetEventGet = viewModelBetEvent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000100L) != 0) {

            // From here on each block writes the values read above, gated by the same mask that
            // read them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.SwitchButtonNew, viewModelVibrateCommGet);
        }
        // Gated by bit 27 alone, so this runs after invalidateAll but not on setViewModel. These
        // nine controls take no view-model listener, and their inverse listeners read mViewModel
        // at the moment of each change, so they stay valid across view model swaps.
        if ((dirtyFlags & 0x8000000L) != 0) {

            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.SwitchButtonNew, (android.widget.CompoundButton.OnCheckedChangeListener)null, SwitchButtonNewandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.cbNight, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbNightandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView30, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView30androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.rbEu, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbEuandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.rbHk, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbHkandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.rbMy, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbMyandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.rbOddsAny, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbOddsAnyandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.rbOddsBest, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbOddsBestandroidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.rbOddsNone, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbOddsNoneandroidCheckedAttrChanged);
        }
        // darkModel drives cbNight.
        if ((dirtyFlags & 0xc020000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNight, viewModelDarkModelGet);
        }
        // Loads the avatar resource into ivPic, receiving 0 when there is no value.
        if ((dirtyFlags & 0xc000008L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivPic, viewModelAvatarResIdGet);
        }
        // Runs when the view model changes or on a full rebind, reattaching every listener read
        // from the view model and also the inverse listeners of the controls that have a
        // view-model listener.
        if ((dirtyFlags & 0xc000000L) != 0) {

            // The two extra arguments are passed as null for every click binding here.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.layoutBottom, viewModelCustomerClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView1, viewModelUserInfoClick, null, null);
            // Each of these controls receives both the view model's own listener and the inverse
            // listener that writes its observable.
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView21, viewModelBetEventChangeListener, mboundView21androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView22, viewModelCollectChangeListener, mboundView22androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView23, viewModelAllRollChangeListener, mboundView23androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView25, viewModelVoiceChangeListener, mboundView25androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView27, viewModelVibrationCheckListener, mboundView27androidCheckedAttrChanged);
            // Only a change listener is passed, with null for the inverse side, so the theme
            // group's selection is not copied back.
            com.galvivio.zzcommon.binding.RadioGroupBindingAdapter.setListeners(this.mboundView29, viewModelThemeCheckListener, null);
            // A null view model yields a null adapter, which leaves the language list empty.
            this.mboundView33.setAdapter(viewModelMenuLanguageAdapter);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView4, viewModelMessageClick, null, null);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView8, viewModelVideoAutoPlaySwitchListener, mboundView8androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.RadioGroupBindingAdapter.setListeners(this.rgDish, viewModelDishCheckListener, null);
            com.galvivio.zzcommon.binding.RadioGroupBindingAdapter.setListeners(this.rgNotice, viewModelVoiceCheckChangedCommand, null);
            com.galvivio.zzcommon.binding.RadioGroupBindingAdapter.setListeners(this.rgOdd, viewModelOddCheckListener, null);
            // The tab labels come from betData and are set only with the view model, not when
            // betPosition changes.
            com.galvivio.sport.widget.SwitchMultiButtonBindingAdapterKt.setTabData(this.segmentTabLayoutHandicapB, viewModelBetData);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.swEvent, viewModelPushCheckedListener, swEventandroidCheckedAttrChanged);
        }
        // pushSwitch sets three visibilities and swEvent's checked state from one value.
        if ((dirtyFlags & 0xc200000L) != 0) {

            this.llNotice.setVisibility(viewModelPushSwitchViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelPushSwitchViewVISIBLEViewGONE);
            this.rgEvent.setVisibility(viewModelPushSwitchViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEvent, viewModelPushSwitchGet);
        }
        // Uses the 0xe000000 mask that matches betEvent's bit 25.
        if ((dirtyFlags & 0xe000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, viewModelBetEventGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView22, viewModelCollectEventGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView23, viewModelAllRollEventGet);
        }
        // The switch state and the visibility of rgNotice change together from
        // voiceSwitchObservable.
        if ((dirtyFlags & 0xc002000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView25, viewModelVoiceSwitchObservableGet);
            this.rgNotice.setVisibility(viewModelVoiceSwitchObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView27, viewModelVibrationGet);
        }
        // Writes nickname into mboundView3.
        if ((dirtyFlags & 0xc001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView30, viewModelLightModelGet);
        }
        // The container and its list are shown or hidden together.
        if ((dirtyFlags & 0xc080000L) != 0) {

            this.mboundView32.setVisibility(viewModelLanguageVisibilityViewGONEViewVISIBLE);
            this.mboundView33.setVisibility(viewModelLanguageVisibilityViewGONEViewVISIBLE);
        }
        // Writes the unread text. Its visibility is set separately below from unReadCount.
        if ((dirtyFlags & 0xc800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfViewModelUnReadCountStGet);
        }
        // The visibility of the text and of vUnread comes from unReadCount, so a text change alone
        // never shows or hides them.
        if ((dirtyFlags & 0xc010000L) != 0) {

            this.mboundView5.setVisibility(viewModelUnReadCountInt0ViewVISIBLEViewGONE);
            this.vUnread.setVisibility(viewModelUnReadCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelVideoAutoPlayObservableGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEu, viewModelEuCheckGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHk, viewModelHkCheckGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMy, viewModelMyCheckGet);
        }
        // Writes the raw int from myHandicapVisibility, as described above.
        if ((dirtyFlags & 0xc040000L) != 0) {

            this.rbMy.setVisibility(viewModelMyHandicapVisibilityGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOddsAny, viewModelAnyOddGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOddsBest, viewModelBetterOddGet);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOddsNone, viewModelNoChangeOddGet);
        }
        // Hides rbOddsNone while isImOdd is true.
        if ((dirtyFlags & 0xc400000L) != 0) {

            this.rbOddsNone.setVisibility(viewModelIsImOddViewGONEViewVISIBLE);
        }
        // The androidx adapter calls check only when the id differs from the group's current
        // selection, which avoids a loop through the group's own change listener.
        if ((dirtyFlags & 0xc100000L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgNotice, viewModelCheckButtonObservableGet);
        }
        // Hands the listener and position to the segment tab control in one call, so the two
        // always change together.
        if ((dirtyFlags & 0xc000010L) != 0) {

            com.galvivio.sport.widget.SwitchMultiButtonBindingAdapterKt.setListener(this.segmentTabLayoutHandicapB, viewModelBetCheckListener2, viewModelBetPositionGet);
        }
        // Uses the 0xd000000 mask that matches unReadMessage's bit 24.
        if ((dirtyFlags & 0xd000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelUnReadMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.betterOdd
        flag 1 (0x2L): viewModel.myCheck
        flag 2 (0x4L): viewModel.videoAutoPlayObservable
        flag 3 (0x8L): viewModel.avatarResId
        flag 4 (0x10L): viewModel.betPosition
        flag 5 (0x20L): viewModel.allRollEvent
        flag 6 (0x40L): viewModel.vibration
        flag 7 (0x80L): viewModel.euCheck
        flag 8 (0x100L): viewModel.vibrateComm
        flag 9 (0x200L): viewModel.collectEvent
        flag 10 (0x400L): viewModel.lightModel
        flag 11 (0x800L): viewModel.anyOdd
        flag 12 (0x1000L): viewModel.nickname
        flag 13 (0x2000L): viewModel.voiceSwitchObservable
        flag 14 (0x4000L): viewModel.noChangeOdd
        flag 15 (0x8000L): viewModel.hkCheck
        flag 16 (0x10000L): viewModel.unReadCount
        flag 17 (0x20000L): viewModel.darkModel
        flag 18 (0x40000L): viewModel.myHandicapVisibility
        flag 19 (0x80000L): viewModel.languageVisibility
        flag 20 (0x100000L): viewModel.checkButtonObservable
        flag 21 (0x200000L): viewModel.pushSwitch
        flag 22 (0x400000L): viewModel.isImOdd
        flag 23 (0x800000L): viewModel.unReadCountSt
        flag 24 (0x1000000L): viewModel.unReadMessage
        flag 25 (0x2000000L): viewModel.betEvent
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
        flag 28 (0x10000000L): viewModel.pushSwitch.get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.pushSwitch.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.languageVisibility.get() ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): viewModel.languageVisibility.get() ? View.GONE : View.VISIBLE
        flag 32 (0x100000000L): viewModel.isImOdd.get() ? View.GONE : View.VISIBLE
        flag 33 (0x200000000L): viewModel.isImOdd.get() ? View.GONE : View.VISIBLE
        flag 34 (0x400000000L): viewModel.unReadCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.unReadCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewModel.voiceSwitchObservable.get() ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): viewModel.voiceSwitchObservable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
