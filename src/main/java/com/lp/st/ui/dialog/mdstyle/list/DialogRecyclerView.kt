package com.lp.st.ui.dialog.mdstyle.list
