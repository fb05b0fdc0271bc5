/*
 * Footer row state: desc holds the footer text and progress says whether a load is in progress;
 * AbListViewModel sets both on load-more.
 */
package com.lp.st.base.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

public class FooterItem implements Serializable {

    public ObservableField<String> desc = new ObservableField<String>("");
    public ObservableBoolean progress = new ObservableBoolean(false);

}
