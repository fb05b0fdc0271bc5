/*
 * Drives a feedback-letter form where the user picks a question type, gives a title by typing or
 * by choosing a subtype, writes content, attaches up to three pictures and submits through
 * WriteLetterViewModel.uploadFile. A click on the add tile goes through ImageSelector to Matisse
 * with request code 2. onActivityResult turns the returned URIs into files, compresses them with
 * Luban off the main thread and hands them to addPicture. handlePictureUI restores one trailing
 * add tile after each add or remove while fewer than three pictures are shown. An Rx combineLatest
 * pipeline sets the submit button state, and a cooldown countdown keeps it disabled until leftTime
 * reaches zero.
 */
package com.galvivio.zzuser.feedback

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.fragment.VMBindingBaseFragment
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.utils.MyImageEngine
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.choosePhotos.ImageSelector
import com.galvivio.zzcommon.widget.choosePhotos.uriToFileFallback
import com.galvivio.zzuser.BR
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentWriteLetterBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban

class WriteLetterFragment : VMBindingBaseFragment<UserFragmentWriteLetterBinding, WriteLetterViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return WriteLetterFragment()
        }

        const val TYPE_PRIZES = "平台建议"

    }

    private val viewModel: WriteLetterViewModel by viewModels()
    /**
     * Holds the pictures plus the add tile; the click handlers, curPos and needCount all work in
     * its item positions.
     */
    var adapter: FeedbackSelectPicAdapter =
        FeedbackSelectPicAdapter()
    /**
     * Position of the last clicked item, kept so the permission callback, which arrives after the
     * click, reopens the picker for the same slot.
     */
    private var curPos = 0
    /**
     * Countdown subscription from startTimer, disposed when the count reaches zero or the view is
     * destroyed.
     */
    private var disposable: Disposable? = null
    private var inputDisposable: Disposable? = null
    /**
     * Seconds left in the submit cooldown; the button-state rule enables submit only while this is
     * zero or less.
     */
    private var leftTime: Long = 0

    /**
     * Handed to the adapter in initView; the click handler reads it by adapter position and submit
     * passes it to uploadFile, so both match what is shown only while the adapter keeps this same
     * list.
     */
    val imageModuleList: MutableList<ImageModule> = ArrayList()
    private fun calculateCountdown() {
        val lastRequestTime: Long = SPUtils.getInstance().getLong("commit_letter_datetime")
        // No positive saved submit time means no cooldown to resume.
        if (lastRequestTime <= 0L) {
            return
        }
        // Remaining cooldown is the saved time plus 30 minutes minus now; a submit 10 minutes ago
        // gives 1,200,000 ms, so 1200 seconds.
        val needTimeMillis = lastRequestTime + 30 * 60 * 1000 - System.currentTimeMillis()
        val seconds = needTimeMillis / 1000
        // Only 1 to 1799 seconds starts the timer; an expired cooldown (zero or less) and any
        // value of 1800 or more are ignored.
        if (seconds in 1..<1800) {
            startTimer(seconds)
        }
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun getBindingViewModel(): WriteLetterViewModel {
        return viewModel
    }

    /**
     * 根据图片的数量控制是否再显示图片添加的图标
     */
    private fun handlePictureUI() {
        // An item of type 1 is the add tile and is not counted, so two pictures plus the tile read
        // (2/3); the return inside this inline forEach leaves handlePictureUI itself, so no second
        // tile is added.
        adapter.data.forEach { imageModule ->
            if (imageModule.type == 1) {
                binding.tvNum.text = getString(R.string.user_upload_picture) + "(" + (adapter.itemCount - 1) + "/3)"
                return
            }
        }
        // With no tile present every item is a picture: two pictures read (2/3) and get a tile
        // appended, three read (3/3) and get none.
        binding.tvNum.text = getString(R.string.user_upload_picture) + "(" + adapter.itemCount + "/3)"
        if (adapter.itemCount < 3) {
            adapter.addData(ImageModule.getAddModule())
        }
    }

    /**
     * 添加图片
     */
    fun addPicture(imageList: List<ImageModule>) {
        // Expects the last item to be the add tile and drops it before appending; handlePictureUI
        // then puts a tile back if fewer than three pictures remain.
        adapter.removeAt(adapter.itemCount - 1)
        adapter.addData(imageList)
        handlePictureUI()
    }


    @SuppressLint("AutoDispose")
    fun initView() {
        binding.etTitle.setMaxLength(30)
        adapter.setNewInstance(imageModuleList)
        // Seeds the empty list with the add tile and the (0/3) label before the adapter is
        // attached.
        handlePictureUI()
        binding.recyclerView.adapter = adapter
        // Any child-view click inside an item removes that whole item.
        adapter.setOnItemChildClickListener { _, _, position ->
            removePicture(position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            run {
                curPos = position
                // Only a click on the add tile opens Matisse; needCount is the free slots, e.g.
                // with one picture the tile sits at position 1 and up to 2 can be chosen.
                ImageSelector.selectPhoto(this@WriteLetterFragment) {
                    if (imageModuleList[position].type == 1) {
                        val needCount = 3 - position
                        if (needCount > 0) {
                            Matisse.from(this@WriteLetterFragment)
                                ?.choose(MimeType.ofImage())// 全部格式
                                ?.countable(true)        // 设置是否显示选中的图片数量（使用此属性时会显示类似"1,2,3"这样的顺序数字，而不是简单的 √ 符号）
                                ?.maxSelectable(needCount)       // 设置用户选中的最大数量图片
                                ?.capture(true) // 是否允许用户拍照，true 启动相机，false 不启动相机，如果不启动相机，至少要选择两种 MimeType 类型的图片或者视频或者音频文件
                                ?.captureStrategy(
                                    CaptureStrategy(
                                        true,
                                        "${requireContext().packageName}.pictureProvider"
                                    )
                                ) // 如果启动相机，需要相机的拍摄相片和视频的保存路径和权限问题
                                ?.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 图片展示的方向
                                ?.thumbnailScale(0.85f)              // 缩小比例
                                ?.imageEngine(MyImageEngine())      // 设置图片加载框架
                                ?.forResult(2)            // 设置返回码，可在onActivityResult 或 fragment onActivityResult 使用
                        }
                    }
                }

            }
        }
        // Checks run in the order question type, title, content; the first failure shows an error
        // and stops, and only a full pass calls uploadFile.
        binding.btnComfirm.setOnClickListener {
            if (viewModel.currentPosition < 0) {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    getString(R.string.user_toast_select_question_type)
                )
                return@setOnClickListener
            }
            // Read through the title getter, so with subtypes present this is the selected subtype
            // name, not typed text.
            val titleStr = title
            if (titleStr.isEmpty()) {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    getString(R.string.user_feedback_enter_title)
                )
                return@setOnClickListener
            }
            val contentStr: String = binding.etContent.text.toString()
            if (contentStr.isEmpty()) {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    getString(R.string.user_feedback_enter_content)
                )
                return@setOnClickListener
            }
            viewModel.uploadFile(imageModuleList, titleStr, contentStr)
        }


        binding.etTitle.setBackgroundResource(R.drawable.shape_f7f7f7_fill_r4)

        // 获得焦点的背景图
        val select =
            listOf(R.drawable.shape_f7f7f7_fill_stroke_c33e2d_r4, R.drawable.shape_f7f7f7_fill_r4)
        // 设置EditText获得焦点的/失去焦点的背景图


        binding.etTitle.editText.editTextFocus(
            binding.etTitle,
            select,
        )


        // 设置提示文本颜色
        binding.etTitle.hintText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_BBBBBB_555555
            )
        )
        // 设置输入文本颜色
        binding.etTitle.editText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_1F2022_F9F9F9
            )
        )

        // 设置输入文本加粗
        binding.etTitle.editText.setTypeface(
            binding.etTitle.editText.typeface,
            Typeface.BOLD
        )

        // RxBinding textChanges emits the current text on subscription and then each change, so
        // combineLatest below gets a first value from every stream.
        val tvTypeShared = RxTextView.textChanges(binding.tvType)
            .share()

        val etTitleShared = RxTextView.textChanges(binding.etTitle.editText)
            .share()

        val etContentShared = RxTextView.textChanges(binding.etContent)
            .share()

        // Title edits and subtype changes become bare Unit signals because the title getter
        // supplies the value; startWith(Unit) lets combineLatest emit before either fires.
        inputDisposable = Observable.merge(
            etTitleShared.map { },
            viewModel.subtypeChange
        ).startWith(Unit)
            .let {
                // Submit is NORMAL only when the type label differs from the please-select text,
                // title and content are non-empty and no cooldown is running; otherwise DISENABLE.
                // The non-short-circuit and evaluates every operand.
                Observable.combineLatest(tvTypeShared, it, etContentShared)
                { t1: CharSequence, t2: Unit, t3: CharSequence ->
                    if (!t1.contentEquals(getString(R.string.user_please_select)) and
                        (title.isNotEmpty()) and (t3.isNotEmpty()) && leftTime <= 0
                    ) {
                        viewModel.btnStatus.set(ZZButton.NORMAL)
                    } else {
                        viewModel.btnStatus.set(ZZButton.DISENABLE)
                    }

                }
            }.subscribe()


        Glide.with(this)
            .load(R.raw.feedback_prizes)
            .into(binding.ivPrizes)

        // Runs after the pipeline subscribes, so startTimer's DISENABLE overrides the pipeline's
        // first evaluation, which still sees leftTime 0.
        calculateCountdown()

        // An empty subtype list means the title is typed into etTitle; otherwise the subtype
        // layout replaces it, matching the title getter.
        viewModel.subTypeListData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.etTitle.visibility = View.VISIBLE
                binding.subTypeLayout.visibility = View.GONE
            } else {
                binding.etTitle.visibility = View.GONE
                binding.subTypeLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Typed text when there are no subtypes, else the subtype at currentSubtypePosition, or empty
     * when it is -1, which the submit check rejects.
     */
    private val title: String
        get() {
            if (viewModel.getSubTypeList().isEmpty()) {
                return binding.etTitle.content
            }
            return if (viewModel.currentSubtypePosition != -1) {
                viewModel.getSubTypeList()[viewModel.currentSubtypePosition]
            } else ""
        }

    override fun lazyLoad() {
        viewModel.getFeedbackType()
    }


    @SuppressLint("CheckResult", "AutoDispose")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 2, the code passed to Matisse forResult, with a non-null
        // extras bundle.
        if (requestCode == 2 && data != null && data.extras != null) {
            val list: List<Uri> = Matisse.obtainResult(data)
            // Filled on the IO thread, then read by index on the main thread to set originPath.
            var imgList = arrayListOf<File>()

            Flowable.just(list)
                .observeOn(Schedulers.io()) // 在IO线程操作:uri 转文件->压缩
                .map { uris ->
                    for (uri in uris) {
                        val file = context?.uriToFileFallback(uri)
                        // Files that don't exist or are zero bytes are skipped, so imgList can be
                        // shorter than the picked URIs.
                        if (file != null && file.exists() && file.length() > 0) {
                            imgList.add(file)
                        }
                    }
                    // get() compresses synchronously on this IO thread and returns the compressed
                    // files, which the subscriber pairs with imgList by index.
                    return@map Luban.with(this.activity).load(imgList).get()
                }
                .observeOn(AndroidSchedulers.mainThread()) // 切换回主线程更新UI
                .subscribe(
                    { successList ->
                        successList?.let {
                            if (it.isNotEmpty()) {
                                // 处理成功的图片列表
                                val list = mutableListOf<ImageModule>()
                                for (i in successList.indices) {
                                    val imageModule = ImageModule()
                                    imageModule.file = successList[i]
                                    imageModule.path = successList[i].path
                                    // Pairing by index expects successList[i] to come from
                                    // imgList[i], with Luban keeping order and count.
                                    imageModule.originPath = imgList[i].absolutePath
                                    // An exception here skips only this picture; the rest are
                                    // still added.
                                    try {
                                        imageModule.uri = Uri.parse(successList[i].absolutePath)
                                        imageModule.url = successList[i].path
                                    } catch (e: Exception) {
                                        continue
                                    }
                                    list.add(imageModule)
                                }
                                // 添加到adapter
                                addPicture(list)
                            }
                        }
                    },
                    { error ->
                        // 处理错误
                        ToastUtils.showShort(getString(R.string.user_toast_add_image_fail))
                    }
                )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On grant, repeats the click flow for the saved curPos; needCount is again 3 minus the
        // tile position.
        PermissionManager.onRequestPermissionsResult(
            requireActivity(),
            requestCode,
            grantResults,
            passAction = {
                if (imageModuleList[curPos].type == 1) {
                    val needCount = 3 - curPos
                    if (needCount > 0) {
                        Matisse.from(this@WriteLetterFragment)
                            ?.choose(MimeType.ofImage())// 全部格式
                            ?.countable(true)        // 设置是否显示选中的图片数量（使用此属性时会显示类似"1,2,3"这样的顺序数字，而不是简单的 √ 符号）
                            ?.maxSelectable(needCount)       // 设置用户选中的最大数量图片
                            ?.capture(true) // 是否允许用户拍照，true 启动相机，false 不启动相机，如果不启动相机，至少要选择两种 MimeType 类型的图片或者视频或者音频文件
                            ?.captureStrategy(
                                CaptureStrategy(
                                    true,
                                    "${requireContext().packageName}.pictureProvider"
                                )
                            ) // 如果启动相机，需要相机的拍摄相片和视频的保存路径和权限问题
                            ?.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 图片展示的方向
                            ?.thumbnailScale(0.85f)              // 缩小比例
                            ?.imageEngine(MyImageEngine())      // 设置图片加载框架
                            ?.forResult(2)            // 设置返回码，可在onActivityResult 或 fragment onActivityResult 使用
                    }
                }
            })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化控件
        initView()
    }

    override fun onDestroyView() {
        // Disposing stops both subscribers from writing to the binding of a destroyed view.
        inputDisposable?.dispose()
        disposable?.dispose()
        // The next view's calculateCountdown starts the timer again from the saved submit time.
        leftTime = 0
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): UserFragmentWriteLetterBinding {
        return UserFragmentWriteLetterBinding.inflate(inflater, root, attachToRoot)
    }

    /**
     * 删除图片
     */
    fun removePicture(position: Int) {
        // Removing one of three pictures leaves two and no tile, so handlePictureUI appends a tile
        // and the label becomes (2/3).
        adapter.removeAt(position)
        handlePictureUI()
    }


    @SuppressLint("AutoDispose", "StringFormatMatches")
    fun startTimer(count: Long) {
        // Disables submit at once, since leftTime is only set on the first tick.
        viewModel.btnStatus.set(ZZButton.DISENABLE)

        // interval(0, 1) ticks 0, 1, 2 and so on starting now; with count 3 the mapped values are
        // 3, 2, 1, 0 over three seconds.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count + 1) // 加一是为了处理第一个0不算时间的问题
            .map { count - it } // 从count开始递减
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { elapsedTime ->
                leftTime = elapsedTime
                // At zero, tvType's text is set to itself to fire textChanges, so the
                // combineLatest rule reruns with leftTime 0 and can enable submit again.
                if (leftTime <= 0) {
                    disposable?.dispose()
                    binding.btnComfirm.setText(getString(R.string.user_submit))
                    binding.tvType.text = binding.tvType.text
                } else {
                    // While counting, the button shows the seconds left through the
                    // resend-countdown format string.
                    binding.btnComfirm.setText(
                        getString(com.galvivio.zzcommon.R.string.all_verify_input_resend_countdown_1d, elapsedTime))
                }
            }

    }
}
