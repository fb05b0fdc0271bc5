/*
 * Binds a tennis real-time view model to nine text views held here and to two more views owned by
 * the superclass. Those views are two name views, per-side Pan, Ju and Fen views, and two log
 * lines. Each of the twelve observables the view model exposes gets its own local field id and
 * dirty bit, and onFieldChange turns a change notice into that bit. executeBindings later reads
 * the accumulated mask, fetches only the affected values and writes only the affected views.
 * Setting the view model or invalidating everything sets a bit that every section tests, so such a
 * pass rebinds all views. The two serving flags also pick one of two colour resources for the two
 * name views.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeViewModel;

public class SportFragmentRealtimeTennisVerBindingImpl extends SportFragmentRealtimeTennisVerBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates views only through their binding tags and not through view ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bitmask, read and written under the lock on this. Bits 0x1 to 0x800 each mark
     * one observable, and each bit equals 1 << its local field id. 0x1000 marks a new view model
     * and 0x2000 marks a full invalidate. Bits 0x4000 to 0x20000 are only ever set on the local
     * copy inside executeBindings. The field starts as all ones, and the constructor's
     * invalidateAll then replaces that with 0x2000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvAName;
    @NonNull
    private final TextView tvLogJuFen;
    @NonNull
    private final TextView tvAPan;
    @NonNull
    private final TextView tvAJu;
    @NonNull
    private final TextView tvAFen;
    @NonNull
    private final TextView tvBName;
    @NonNull
    private final TextView tvBPan;
    @NonNull
    private final TextView tvBJu;
    @NonNull
    private final TextView tvBFen;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and asks for another pass, instead of being wiped by
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelANameFieldGet = null;
        int viewModelIsHomeServiceColorFF9900ColorDADADA = 0;
        int viewModelIsAwayServiceColorFF9900ColorDADADA = 0;
        int colorDADADA = 0;
        int colorFF9900 = 0;
        String viewModelLogJuFieldGet = null;
        String viewModelBFenFieldGet = null;
        String viewModelBNameFieldGet = null;
        String viewModelBPanFieldGet = null;
        String viewModelAPanFieldGet = null;
        String viewModelBJuFieldGet = null;
        String viewModelAFenFieldGet = null;
        String viewModelAJuFieldGet = null;
        String viewModelLogJuFenFieldGet = null;
        // The view model is read once for the whole pass. If it is null, every value keeps its
        // default of null or false: the texts are set to null and both names take the non-serving
        // colour.
        TennisRealTimeViewModel viewModel = mViewModel;
        boolean viewModelIsAwayServiceGet = false;
        boolean viewModelIsHomeServiceGet = false;

        // 0x3fff covers all fourteen low bits. Each block below tests its own bit plus 0x3000, so
        // a new view model or a full invalidate refreshes all twelve values.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> viewModelAPanField = null;
                if (viewModel != null) {
                    viewModelAPanField = viewModel.getAPanField();
                }
                // Registering under id 0 makes a later change of this field come back through
                // onFieldChange as local id 0. Doing it on every pass follows the view model when
                // it hands back a different field object.
                updateRegistration(0, viewModelAPanField);
                if (viewModelAPanField != null) {
                    viewModelAPanFieldGet = viewModelAPanField.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> viewModelBNameField = null;
                if (viewModel != null) {
                    viewModelBNameField = viewModel.getBNameField();
                }
                updateRegistration(1, viewModelBNameField);
                if (viewModelBNameField != null) {
                    viewModelBNameFieldGet = viewModelBNameField.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean viewModelIsAwayService = null;
                if (viewModel != null) {
                    viewModelIsAwayService = viewModel.isAwayService();
                }
                updateRegistration(2, viewModelIsAwayService);
                if (viewModelIsAwayService != null) {
                    viewModelIsAwayServiceGet = viewModelIsAwayService.get();
                }
                // Records which colour branch this side needs: 0x20000 when the away side serves,
                // 0x10000 when it does not. The colour lookup below reads these bits.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelIsAwayServiceGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelLogJuField = null;
                if (viewModel != null) {
                    viewModelLogJuField = viewModel.getLogJuField();
                }
                updateRegistration(3, viewModelLogJuField);
                if (viewModelLogJuField != null) {
                    viewModelLogJuFieldGet = viewModelLogJuField.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> viewModelLogJuFenField = null;
                if (viewModel != null) {
                    viewModelLogJuFenField = viewModel.getLogJuFenField();
                }
                updateRegistration(4, viewModelLogJuFenField);
                if (viewModelLogJuFenField != null) {
                    viewModelLogJuFenFieldGet = viewModelLogJuFenField.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelBFenField = null;
                if (viewModel != null) {
                    viewModelBFenField = viewModel.getBFenField();
                }
                updateRegistration(5, viewModelBFenField);
                if (viewModelBFenField != null) {
                    viewModelBFenFieldGet = viewModelBFenField.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelANameField = null;
                if (viewModel != null) {
                    viewModelANameField = viewModel.getANameField();
                }
                updateRegistration(6, viewModelANameField);
                if (viewModelANameField != null) {
                    viewModelANameFieldGet = viewModelANameField.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> viewModelBPanField = null;
                if (viewModel != null) {
                    viewModelBPanField = viewModel.getBPanField();
                }
                updateRegistration(7, viewModelBPanField);
                if (viewModelBPanField != null) {
                    viewModelBPanFieldGet = viewModelBPanField.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelAJuField = null;
                if (viewModel != null) {
                    viewModelAJuField = viewModel.getAJuField();
                }
                updateRegistration(8, viewModelAJuField);
                if (viewModelAJuField != null) {
                    viewModelAJuFieldGet = viewModelAJuField.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean viewModelIsHomeService = null;
                if (viewModel != null) {
                    viewModelIsHomeService = viewModel.isHomeService();
                }
                updateRegistration(9, viewModelIsHomeService);
                if (viewModelIsHomeService != null) {
                    viewModelIsHomeServiceGet = viewModelIsHomeService.get();
                }
                // The home side uses 0x8000 when serving and 0x4000 when not. Example: if only
                // isHomeService changes to true, the mask is 0x200, so only this block runs and it
                // adds 0x8000. 0x28000 then matches and colorFF9900 is loaded, and only tvAName's
                // colour is written.
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModelIsHomeServiceGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelAFenField = null;
                if (viewModel != null) {
                    viewModelAFenField = viewModel.getAFenField();
                }
                updateRegistration(10, viewModelAFenField);
                if (viewModelAFenField != null) {
                    viewModelAFenFieldGet = viewModelAFenField.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> viewModelBJuField = null;
                if (viewModel != null) {
                    viewModelBJuField = viewModel.getBJuField();
                }
                updateRegistration(11, viewModelBJuField);
                if (viewModelBJuField != null) {
                    viewModelBJuFieldGet = viewModelBJuField.get();
                }
            }
        }
        // Each colour id is loaded only when some side's branch needs it. 0x14000 holds both "not
        // serving" bits and 0x28000 holds both "serving" bits. The values are R.color resource
        // ids, not resolved colours, and they are handed to TextViewAdapter.setTextColor as ids.
        if ((dirtyFlags & 0x14000L) != 0) {
            colorDADADA = R.color.color_DADADA;
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            colorFF9900 = R.color.color_FF9900;
        }

        // the serving side is highlighted, the other one is neutral
        if ((dirtyFlags & 0x3200L) != 0) {
            // The colour variable picked here was loaded above in the same pass, because the
            // branch bit that chose it was added when this section's flag was read.
            viewModelIsHomeServiceColorFF9900ColorDADADA = (viewModelIsHomeServiceGet) ? colorFF9900 : colorDADADA;
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            viewModelIsAwayServiceColorFF9900ColorDADADA = (viewModelIsAwayServiceGet) ? colorFF9900 : colorDADADA;
        }
        // Each view write is guarded by the same mask as the value it uses, so views whose sources
        // did not change are left untouched.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.tvAName, viewModelANameFieldGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The home serving flag colours the A-side name, and the away flag colours the B-side
            // name.
            TextViewAdapter.setTextColor(this.tvAName, viewModelIsHomeServiceColorFF9900ColorDADADA);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogJuFen, viewModelLogJuFenFieldGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.tvAPan, viewModelAPanFieldGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.tvAJu, viewModelAJuFieldGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.tvAFen, viewModelAFenFieldGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.tvBName, viewModelBNameFieldGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewAdapter.setTextColor(this.tvBName, viewModelIsAwayServiceColorFF9900ColorDADADA);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.tvBPan, viewModelBPanFieldGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.tvBJu, viewModelBJuFieldGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.tvBFen, viewModelBFenFieldGet);
        }
        // This view is the superclass field built from bindings[9] in the constructor.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogJuField, viewModelLogJuFieldGet);
        }
    }

    /**
     * mapBindings walks the root and collects the 11 tagged views into an array indexed by tag
     * number. The private constructor then casts those entries into fields.
     */
    public SportFragmentRealtimeTennisVerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeTennisVerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local field count and matches ids 0 to 11 used by updateRegistration and
        // onFieldChange. The root LinearLayout at index 0 and the TextView at index 9 go to the
        // superclass.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it.
        this.analysisContainer.setTag(null);
        this.tvAName = (android.widget.TextView) bindings[1];
        this.tvAName.setTag(null);
        this.tvLogJuFen = (android.widget.TextView) bindings[10];
        this.tvLogJuFen.setTag(null);
        this.tvAPan = (android.widget.TextView) bindings[2];
        this.tvAPan.setTag(null);
        this.tvAJu = (android.widget.TextView) bindings[3];
        this.tvAJu.setTag(null);
        this.tvAFen = (android.widget.TextView) bindings[4];
        this.tvAFen.setTag(null);
        this.tvBName = (android.widget.TextView) bindings[5];
        this.tvBName.setTag(null);
        this.tvBPan = (android.widget.TextView) bindings[6];
        this.tvBPan.setTag(null);
        this.tvBJu = (android.widget.TextView) bindings[7];
        this.tvBJu.setTag(null);
        this.tvBFen = (android.widget.TextView) bindings[8];
        this.tvBFen.setTag(null);
        this.tvLogJuField.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2000 alone is enough, because every section's mask contains that
                // bit. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; this binding has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 appears in every section mask, so the next pass re-reads and re-registers all
            // twelve observables from the new model.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding's bindable viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration, so each cast must match the type
        // registered under that id. The boolean returned tells the caller whether a dirty bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAPanField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAwayService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLogJuField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLogJuFenField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBFenField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelANameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBPanField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAJuField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsHomeService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAFenField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBJuField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAPanField(androidx.databinding.ObservableField<java.lang.String> ViewModelAPanField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks bit 0x1. Any
        // other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelBNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean changes also arrive as BR._all; this handler marks bit 0x4, which the
     * away-service section tests.
     */
    private boolean onChangeViewModelIsAwayService(androidx.databinding.ObservableBoolean ViewModelIsAwayService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogJuField(androidx.databinding.ObservableField<java.lang.String> ViewModelLogJuField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogJuFenField(androidx.databinding.ObservableField<java.lang.String> ViewModelLogJuFenField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBFenField(androidx.databinding.ObservableField<java.lang.String> ViewModelBFenField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelANameField(androidx.databinding.ObservableField<java.lang.String> ViewModelANameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBPanField(androidx.databinding.ObservableField<java.lang.String> ViewModelBPanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAJuField(androidx.databinding.ObservableField<java.lang.String> ViewModelAJuField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, which the home-service section and tvAName's colour write both test.
     */
    private boolean onChangeViewModelIsHomeService(androidx.databinding.ObservableBoolean ViewModelIsHomeService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAFenField(androidx.databinding.ObservableField<java.lang.String> ViewModelAFenField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest per-field bit, just below the view-model bit 0x1000.
     */
    private boolean onChangeViewModelBJuField(androidx.databinding.ObservableField<java.lang.String> ViewModelBJuField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
}
