/*
 * Backs a feedback letter screen. The user picks a problem category, may pick a subcategory, types
 * content that a counter tracks, attaches images, and submits. Submitting goes from uploadFile to
 * the image upload, then to commit with the joined server paths, then to a success dialog whose
 * confirm button finishes the ui. The category list is loaded on demand by getFeedbackType when
 * the picker is opened with no data. Picking a category publishes its children through
 * subTypeListData, and showSubTypeListDialog reads them back. btnStatus switches to LOADING when
 * submitting starts and back to NORMAL when commit finishes or the upload fails.
 */
package com.galvivio.zzuser.feedback

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.base.AppManager
import com.lp.st.base.binding.command.BindingCommandWithParams
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.FeedBackType
import com.galvivio.zzcommon.source.userinfo.model.UploadFileBean
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.subjects.PublishSubject
import java.io.File

class WriteLetterViewModel : BaseViewModel() {
    //问题列表
    private var problemList: List<FeedBackType>? = null
    /**
     * Built once, on the first picker tap after the list has loaded, and reused after that; its
     * click listener reads problemList at click time.
     */
    var dialog: FeedbackListDialog? = null
    /**
     * Replaced whenever the subtype list differs from lastUpdateSubList, so the shown items match
     * the current category's children.
     */
    private var subTypeListDialog: FeedbackSubTypeListDialog? = null
    /**
     * Set from the upload response and read by getImagesStr when commit runs.
     */
    private var serverFileUrl: List<UploadFileBean>? = null
    /**
     * Index into problemList that commit uses for the letter's type id and name; it is set to -1
     * while the list has not loaded.
     */
    var currentPosition = 0

    //问题
    var problem: ObservableField<String> =
        ObservableField(ResourceUtils.getString(R.string.user_please_select))

    /**
     * Reset to this placeholder when the category changes and ZZLanguageUtil.isChinese() is true.
     */
    var subTypeProblem: ObservableField<String> =
        ObservableField(ResourceUtils.getString(R.string.user_please_select_sub_title))

    // 子类型列表
    private val _subTypeListData = MutableLiveData<List<String>>()
    /**
     * Holds the selected category's children; getSubTypeList returns an empty list until it is
     * set.
     */
    val subTypeListData: LiveData<List<String>> = _subTypeListData

    /* 子类型 */
    var currentSubtypePosition = -1 // 默认无选中
    /**
     * Compared by content with the current subtype list to decide whether the existing dialog can
     * be reused.
     */
    private val lastUpdateSubList = mutableListOf<String>()// 用于管理最后更新的子类型列表，以便刷新子类型列表

    /**
     * Emits once for each subtype pick, through onSubtypeSelected.
     */
    val subtypeChange = PublishSubject.create<Unit>()   // 通知自类型更改

    //是否显示奖品
    var prizesVisible: ObservableField<Int> = ObservableField(View.GONE)

    //问题的字体颜色
    var problemColo: ObservableInt = ObservableInt(R.color.color_1F2022_F9F9F9)

    //编辑内容
    var content: ObservableField<String> = ObservableField()

    //多少个字符
    @JvmField
    var number: ObservableField<String> = ObservableField("0/100")

    //提交按钮状态
    @JvmField
    var btnStatus: ObservableField<Int> = ObservableField(ZZButton.NORMAL)


     /**
      * Shows the character count of the edited text; for example "hello" gives "5/100" and empty
      * text gives "0/100". The 100 only appears in the label here and is not enforced.
      */
     @JvmField
    var onTextChange =
        BindingCommandWithParams { s: String ->
            val length = if (TextUtils.isEmpty(s)) 0 else s.length
            number.set("$length/100")
        }

    /**
     * Opens the category picker, or starts loading the categories if none are held yet.
     */
    @JvmField
    var onProblemClick = View.OnClickListener { showDialog() }


    @JvmField
    var onSubTypeListClick = View.OnClickListener {
        // Shows nothing when the current category has no children.
        showSubTypeListDialog()
    }


    /**
     * Horizontal list layout created with the application context.
     */
    @JvmField
    var manager: RecyclerView.LayoutManager =
        LinearLayoutManager(AppManager.getsApplication(), LinearLayoutManager.HORIZONTAL, false)


    /**
     * @param title   标题
     * @param content 内容
     */
    @SuppressLint("CheckResult")
    private fun commit(title: String, content: String) {

        val serverUrl: String = getImagesStr()
        // Reads problemList[currentPosition], so the list must be loaded and a category chosen.
        // doFinally restores the button after success or error, and AutoDispose drops the
        // subscription when viewModelScope ends.
        UserRepository.getInstance()
            .commitLetter(
                problemList!![currentPosition].id,
                problemList!![currentPosition].name, title, content, serverUrl
            )
            .doFinally { btnStatus.set(ZZButton.NORMAL) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Stores the submit time under "commit_letter_datetime" before the success dialog
                // appears.
                SPUtils.getInstance()
                    .put("commit_letter_datetime", System.currentTimeMillis())
                showSucDialog()
            }, { throwable -> ToastUtils.showShort(throwable.message) })
    }

    /**
     * Joins the uploaded paths with commas and skips empty ones; for example paths "a" and "b"
     * give "a,b". A null or empty list gives "".
     */
    private fun getImagesStr(): String {
        val serverUrl = StringBuilder()

        if (serverFileUrl?.isNotEmpty() == true) {
            val iterator = serverFileUrl!!.iterator()
            while (iterator.hasNext()) {
                val bean: UploadFileBean = iterator.next()
                if (!TextUtils.isEmpty(bean.path)) {
                    serverUrl.append(bean.path)
                    if (iterator.hasNext()) {
                        serverUrl.append(",")
                    }
                }
            }
        }
        return serverUrl.toString()
    }


    /**
     * With a loaded list, this shows the reusable category dialog; otherwise it only starts a
     * fetch, and the user has to tap again.
     */
    private fun showDialog() {
        if (problemList != null && problemList!!.size > 0) {
            if (dialog == null) {
                dialog = FeedbackListDialog.launch()
                    .setData(problemList!!).setItemClickListener { position: Int ->
                        if (position < 0) return@setItemClickListener
                        // 改变一级标题,清空二级标题
                        // 设置过了才去改变
                        if (currentPosition != position && ZZLanguageUtil.isChinese()) {
                            // Clears the subtype title, the selection in any existing subtype
                            // dialog's adapter, and currentSubtypePosition, but only when a
                            // different category is chosen and isChinese() is true.
                            subTypeProblem.set(ResourceUtils.getString(R.string.user_please_select_sub_title))
                            subTypeListDialog?.adapter?.selectPos = -1
                            currentSubtypePosition = -1
                        }
                        currentPosition = position

                        problem.set(problemList!![position].name)

                        // The prizes view is visible only when the category name equals this
                        // literal.
                        prizesVisible.set(if (problemList!![position].name == "平台建议") View.VISIBLE else View.GONE)
                        problemColo.set(R.color.color_1F2022_F9F9F9)
                        if (ZZLanguageUtil.isChinese()) {
                            // Children are published only under isChinese(); otherwise
                            // subTypeListData keeps its previous value.
                            _subTypeListData.value =
                                problemList!![position].children
                        }
                    }
            }

            dialog!!.show()
        } else {
            // Marks that no category is chosen while the fetch runs.
            currentPosition = -1
            getFeedbackType()
        }
    }


    private fun showSubTypeListDialog() {
            
        // On the first call this seeds the record with the current list, so the first comparison
        // matches and the dialog is built in the reuse branch.
        if (lastUpdateSubList.isEmpty())
        {
            lastUpdateSubList.clear()
            lastUpdateSubList.addAll(getSubTypeList())
        }
        
        val subTypeList = getSubTypeList()
        // 没有二级标题时不显示对话框
        if (subTypeList.isEmpty()) {
            // An empty list resets the selection and shows no dialog.
            currentSubtypePosition = -1
            return
        }
        
        // Content equality: choosing the same category again yields an equal list, so the same
        // dialog and its selection are kept.
        if (lastUpdateSubList == subTypeList) {          
            if (subTypeListDialog != null) {
                subTypeListDialog?.show()
            } else {
                subTypeListDialog =
                    FeedbackSubTypeListDialog.launch()
                        .setData(subTypeList.toMutableList())
                        .setItemClickListener { position ->
                            if (position < 0) return@setItemClickListener
                            currentSubtypePosition = position
                            // subTypeList is captured when the dialog is built, so position
                            // indexes that snapshot.
                            subTypeProblem.set(subTypeList[currentSubtypePosition])
                            onSubtypeSelected()
                        }
                
                subTypeListDialog?.show()
            }
        } else {
            // 更新记录
            lastUpdateSubList.clear()
            // A changed list means a different category, so the record is updated and a fresh
            // dialog replaces the old one.
            lastUpdateSubList.addAll(getSubTypeList())
            // 创建新的对话框
            subTypeListDialog =
                FeedbackSubTypeListDialog.launch()
                    .setData(subTypeList.toMutableList())
                    .setItemClickListener { position ->
                        if (position < 0) return@setItemClickListener
                        currentSubtypePosition = position
                        subTypeProblem.set(subTypeList[currentSubtypePosition])
                        onSubtypeSelected()
                    }
            subTypeListDialog?.show()
        }

    }

    private fun showSucDialog() {
        TipDialog.launch()
            .setTitleCharSequence(ResourceUtils.getString(R.string.user_feedback_is_sent_successfully))
            .setImgRes(R.drawable.ic_dialog_tip_success)
            .setContent(ResourceUtils.getString(R.string.user_feedback_thank_u))
            .positiveBotton(ResourceUtils.getString(R.string.all_confirm)) {
                // ui must be non-null when confirm is pressed.
                ui!!.finish()
            }
            .show()
    }


    /**
     * 获取问题选项 列表框里面的内容
     */
    val feedbackType: Unit
        /**
         * Each read of this property starts a new request and stores a mutable copy of the
         * returned data; errors are shown as a toast.
         */
        @SuppressLint("CheckResult")
        get() {
            UserRepository.getInstance()
                .letterTypeList
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ problemListResponse ->
                    problemList = problemListResponse.data?.toMutableList()
                }, { throwable -> ToastUtils.showShort(throwable.message) })
        }

    /**
     * 上传文件
     *
     * @param imageLoaderModelList
     * @param title                标题
     * @param content              内容
     */

    @SuppressLint("CheckResult")
    fun uploadFile(
        imageLoaderModelList: List<ImageModule>?,
        title: String,
        content: String
    ) {
        // Sets the button to loading before the file check, so both paths lead to a commit or an
        // error that resets it.
        btnStatus.set(ZZButton.LOADING)
        val files = ArrayList<File>()

        // The list must be non-null; only entries with a file and type 0 are uploaded.
        for (imageModule in imageLoaderModelList!!) {
            val file = imageModule.file
            if (file != null && imageModule.type == 0) {
                files.add(file)
            }
        }
        if (files.isEmpty()) {
            // With no files to upload, the letter is sent straight away.
            commit(title, content)
            return
        }

        val uploadFile = UserRepository.getInstance().uploadFile(files)
        uploadFile.doOnSubscribe {
            // Toasts when the upload starts; doFinally hides the ui's loading dialog in every
            // outcome.
            ToastUtils.showShort(ResourceUtils.getString(R.string.user_toast_image_uploading))
        }.doFinally { ui!!.hideLoadingDialog() }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ listBaseResponse: BaseResponse<List<UploadFileBean>> ->
                if (listBaseResponse.data == null || listBaseResponse.data!!.isEmpty()) return@subscribe
                // Saves the returned paths so that getImagesStr can join them in commit.
                serverFileUrl = listBaseResponse.data
                commit(title, content)
            }, { throwable ->
                btnStatus.set(ZZButton.NORMAL)
                // The button is reset here because commit, whose doFinally does this, never runs.
                ToastUtils.showShort(throwable.message)
            })

    }

    /**
     * 获取问题类型列表：the list opened by the problem picker. A failed request leaves the list
     * unset, so the next tap asks again.
     */
    fun getFeedbackType() {
        UserRepository.getInstance().getLetterTypeList()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Replaces the list with the response data, which can be null; the picker then
                // fetches again on the next tap.
                problemList = it.data
            }, {
                // Errors are only printed here, while the feedbackType getter shows a toast.
                it.printStackTrace()
            })
    }

    fun getSubTypeList(): List<String> {
        // Falls back to an empty list while no category with children has been published.
        return _subTypeListData.value ?: emptyList()
    }
    
    fun onSubtypeSelected() {
        // Signals listeners on subtypeChange after currentSubtypePosition and subTypeProblem have
        // been updated.
        subtypeChange.onNext(Unit)
    }
}
