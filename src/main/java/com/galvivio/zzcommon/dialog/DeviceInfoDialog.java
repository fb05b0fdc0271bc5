/*
 * Shows a bottom-anchored dialog that lists account and device details as label/value rows. A
 * close action sits on the title's left and a copy-all action on its right. onCreate builds the
 * list view and its adapter, then calls load, which gathers the pairs and hands them to the
 * adapter. The copy action reads the pairs back from the adapter and flattens them into text with
 * getHandlerData.
 */
package com.galvivio.zzcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.utils.blankj.AppUtils;
import com.lp.st.base.utils.blankj.DeviceUtils;
import com.lp.st.base.utils.blankj.NetworkUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.lp.st.base.utils.blankj.TimeUtils;
import com.lp.st.base.utils.blankj.ToastUtils;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.widget.TitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceInfoDialog extends Dialog {
    private DeviceInfoAdapter deviceInfoAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Uses the CommonDialog style; the two-argument constructor lets a caller pass a different
     * theme instead.
     */
    public DeviceInfoDialog(Context context) {
        this(context, R.style.CommonDialog);
    }

    public DeviceInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 把数据转换成固定格式
     */
    private String getHandlerData(List<Pair<String, String>> lists) {
        // Each non-null pair becomes "first : second", and a newline is appended whenever the
        // iterator still has elements, so ("A","1"),("B","2") gives "A : 1\nB : 2"; a null or
        // empty list yields an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (lists == null || lists.size() <= 0) {
            return stringBuffer.toString();
        }
        Iterator<Pair<String, String>> iterator = lists.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> stringStringPair = iterator.next();
            // Null entries are skipped rather than printed, so they add no row text of their own.
            if (stringStringPair == null) {
                continue;
            }
            stringBuffer.append(stringStringPair.first + " : " + stringStringPair.second);
            if (iterator.hasNext()) {
                stringBuffer.append("\n");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 收集设备与账号信息并填充列表
     */
    protected void load() {
        ArrayList<Pair<String, String>> lists = new ArrayList<>();
        // The account row is added only when user data exists and LoginHelper reports a login;
        // otherwise the list starts with the IP row.
        final UserData userData = CommonRepository.getInstance().getUserData();
        if (userData != null && LoginHelper.getInstance().isLogin()) {
            lists.add(new Pair<>("会员账号", userData.username));
        }
        // The remaining rows are added every time in this fixed order, and the port row always
        // carries the same literal text.
        lists.add(new Pair<>("登录IP", NetworkUtils.getIPAddress(true)));
        lists.add(new Pair<>("手机型号", Build.MODEL));
        lists.add(new Pair<>("设备号", DeviceUtils.getUniqueID()));
        lists.add(new Pair<>("登录端口", "示例应用"));
        lists.add(new Pair<>("手机系统", Build.VERSION.RELEASE));
        lists.add(new Pair<>("APP版本", AppUtils.getVersion(getContext())));
        lists.add(new Pair<>("当前时间", TimeUtils.getNowString()));
        // deviceInfoAdapter is only assigned in onCreate, so load must not run before the dialog
        // has been created.
        deviceInfoAdapter.setList(lists);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_info);
        // Anchors the dialog to the bottom edge, spanning the full width, with its height wrapping
        // the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.view_recycler);
        TitleView titleView = findViewById(R.id.title_view);
        recyclerView.setAdapter(deviceInfoAdapter = new DeviceInfoAdapter());
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The divider is drawn with the divide_line colour resource between vertical rows.
        dividerItemDecoration.setDrawable(getContext().getDrawable(R.color.divide_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        titleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the formatted text of the rows currently held by the adapter, shows a
                // success toast, and then closes the dialog.
                CommonUtils.copyUtils(getHandlerData(deviceInfoAdapter.getList()), getContext());
                ToastUtils.showShort(StringUtils.getString(R.string.all_copy_success));
                dismiss();
            }
        });
        // load runs last because it fills the adapter created a few lines above.
        load();
    }
}
