/*
 * Builds a chat input bar that switches between text typing, a press-to-talk audio button, an
 * emoji panel, an extension panel, a channel menu and a quick-reply list. Clicks and text changes
 * feed private toggles that swap view visibility and tell the shared InputAwareLayout which input
 * to show. attach must run before any panel or keyboard action, because it supplies the activity,
 * fragment and InputAwareLayout that those paths dereference, several of them with !!. Panel opens
 * and closes are reported through OnPanelStateListener, and the text in the EditText controls
 * whether the send button or the extension icon is visible.
 */
package com.dorrenor.widget.conversation

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.dorrenor.emoji.EmotionLayout
import com.dorrenor.widget.R
import com.bralevex.library.baselibrary.base.BaseApplication as AppContext
import com.bralevex.library.EmojiHelper
import com.bralevex.library.EmotionExtClickListener
import com.bralevex.library.EmotionSelectedListener
import com.bralevex.library.QuickReplyAdapter
import com.bralevex.library.SimpleTextWatcher
import kotlin.Unit as UnitValue

class ConversationInputPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), EmotionSelectedListener {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this inflation has to
     * come before the findViewById properties below; otherwise they would find no views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.conversation_input_panel, this, true)
    }

    // 输入区域
    private val inputContainer: LinearLayout = findViewById(R.id.inputContainerLinearLayout)
    // 禁用输入提示
    private val disableInputTip: TextView = findViewById(R.id.disableInputTipTextView)
    // 渠道菜单按钮
    private val menuImage: ImageView = findViewById(R.id.menuImageView)
    // 音频按钮
    private val audioImage: ImageView = findViewById(R.id.audioImageView)
    // 专业对讲按钮
    private val pttImage: ImageView = findViewById(R.id.pttImageView)
    // 音频按钮
    private val audioButton: Button = findViewById(R.id.audioButton)
    // 输入框
    private val inputEditText: EditText = findViewById(R.id.editText)
    // 表情按钮
    private val emotionImage: ImageView = findViewById(R.id.emotionImageView)
    //扩展按钮
    private val extImage: ImageView = findViewById(R.id.extImageView)
    // 发送按钮
    private val sendButton: Button = findViewById(R.id.sendButton)
    // 渠道菜单容器
    private val channelMenuContainer: LinearLayout = findViewById(R.id.channelMenuContainerLinearLayout)
    // 表情面板
    private val emotionContainer: KeyboardHeightFrameLayout = findViewById(R.id.emotionContainerFrameLayout)
    private val emotionLayout: EmotionLayout = findViewById(R.id.emotionLayout)
    // 扩展面板
    private val extContainer: KeyboardHeightFrameLayout = findViewById(R.id.extContainerContainerLayout)
    // 快捷回复列表
    private val conversationRecycler: RecyclerView = findViewById(R.id.conversationRecycler)
    // 引用区域
    private val refLayout: RelativeLayout = findViewById(R.id.refRelativeLayout)
    /**
     * Holds the quoted text; hideQuote clears it and hides refLayout.
     */
    private val refEditText: EditText = findViewById(R.id.refEditText)

    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null
    private var inputAwareLayout: InputAwareLayout? = null
    /**
     * The trimmed input text, or null when it is empty. It is only refreshed when clearQuote runs.
     */
    private var draftText: String? = null
    var onSendListener : ((String) -> UnitValue)? = null
    private lateinit var stickerPreferences: SharedPreferences
    /**
     * Counts emojis inserted from the emoji panel since the last send. The panel's /DEL key lowers
     * it, with a floor of 0, and sendText resets it; typed text and soft-keyboard deletes do not
     * change it.
     */
    private var emojiCount = 0
    /**
     * Set to true when audio mode was entered from pttImage and false when it was entered from
     * audioImage.
     */
    private var pttMode : Boolean = false
    private var panelStateListener: OnPanelStateListener? = null

    /**
     * Runs after all view properties are assigned, because the listeners it installs read those
     * fields.
     */
    init {
        bindClickListeners()
        addTextWatcher()
    }

    private fun setQuoteMessage(messageDecoding:String) {
        refLayout.visibility = View.VISIBLE
        refEditText.setText(messageDecoding)
        refEditText.setSelection(messageDecoding.length)
    }

    fun release() {
    }

    private fun onInputTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){
        val focused =  activity?.currentFocus == inputEditText
    }

    /**
     * Tests the trimmed field text rather than s, so whitespace-only input keeps the send button
     * hidden and the extension icon shown. Because of this, sendText can only be reached with text
     * that has a visible character.
     */
    private fun updateSendVisibility(s: Editable?){
        val content = inputEditText.text.toString().trim()
        if (content.isNotEmpty()) {
            val focused = activity?.currentFocus == inputEditText
            sendButton.visibility = View.VISIBLE
            extImage.visibility = View.GONE
        } else {
            sendButton.visibility = View.GONE
            extImage.visibility = View.VISIBLE
        }
    }

    /**
     * ifEmpty maps an empty trimmed string to null; for example, "  " stores null and " hi "
     * stores "hi".
     */
    private fun updateDraftText() {
        val content = inputEditText.text.toString().trim()
        draftText = content.ifEmpty { null }
    }

    /**
     * Clears the quote text and hides refLayout, but only when the quote area is visible.
     */
    private fun hideQuote() {
        if (refLayout.visibility == View.VISIBLE) {
            refEditText.setText("")
            refLayout.visibility = View.GONE
        }
    }

    private fun clearQuote() {
        hideQuote()
        updateDraftText()
    }

    /**
     * Empty text is ignored, so this never clears the field. Otherwise the text is set, the cursor
     * goes to its end and the soft keyboard is requested, which throws if attach has not supplied
     * inputAwareLayout.
     */
    fun setInputText(text: String) {
        if (text.isEmpty()) {
            return
        }
        inputEditText.setText(text)
        inputEditText.setSelection(text.length)
        inputEditText.requestFocus()
        inputAwareLayout!!.showSoftKey(inputEditText)
    }

    private fun bindClickListeners() {
        extImage.setOnClickListener {
            toggleEmotionOrExt()
        }

        emotionImage.setOnClickListener {
            toggleEmotionPanel()
        }

        findViewById<View>(R.id.clearRefImageButton).setOnClickListener {
            clearQuote()
        }

        menuImage.setOnClickListener {
            toggleChannelMenu()
        }

        audioImage.setOnClickListener {
            processAudioButtonClick(it)
        }

        pttImage.setOnClickListener {
            processAudioButtonClick(it)
        }

        sendButton.setOnClickListener {
            sendText()
        }
    }

    /**
     * The emoji counter is reset even when the field is empty and nothing is sent.
     */
    private fun sendText() {
        emojiCount = 0
        val text = inputEditText.text.toString()
        if (text.isEmpty()) {
            return
        }

        // Panels are collapsed before the listener runs, and the field is cleared afterwards.
        // Clearing it fires afterTextChanged, which hides the send button and shows the extension
        // icon again. The untrimmed text is what gets passed on.
        resetToKeyboard()
        onSendListener?.also { it(text) }
        inputEditText.setText("")
    }

    /**
     * Opening the menu hides the other tools, the edit text and the soft keyboard. Closing it
     * makes audio, ext, emotion and the edit text visible no matter what setToolsVisible chose
     * earlier. Both branches empty the container.
     */
    private fun toggleChannelMenu() {
        if (channelMenuContainer.visibility == View.VISIBLE) {
            menuImage.setImageResource(R.mipmap.ic_chat_menu)
            audioImage.visibility = View.VISIBLE
            extImage.visibility = View.VISIBLE
            emotionImage.visibility = View.VISIBLE
            inputEditText.visibility = View.VISIBLE
            channelMenuContainer.removeAllViews()
            channelMenuContainer.visibility = View.GONE
        } else {
            menuImage.setImageResource(R.mipmap.ic_chat_keyboard)
            audioImage.visibility = View.GONE
            extImage.visibility = View.GONE
            emotionImage.visibility = View.GONE
            inputEditText.visibility = View.GONE
            inputAwareLayout?.hideSoftKey(inputEditText, null)
            channelMenuContainer.visibility = View.VISIBLE
            channelMenuContainer.removeAllViews()
        }
    }

    // 输入 or 语音
    private fun processAudioButtonClick(view: View) {
        // Runtime permissions apply from API 23. If the activity is missing or RECORD_AUDIO is not
        // granted, the permission is requested through the fragment with request code 100 and this
        // click does nothing else, so the user has to tap again once access is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            val activity = this.activity
            if (activity == null || activity.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                this.fragment?.requestPermissions(arrayOf(
                    android.Manifest.permission.RECORD_AUDIO
                ), 100)
                return
            }
        }
        // A visible audio button means audio mode is active, so this tap returns to text input
        // with the keyboard. Otherwise it enters audio mode, closes any panel and hides the
        // keyboard.
        if (audioButton.isShown) {
            showTextInput()
            inputEditText.requestFocus()
            inputAwareLayout?.showSoftKey(inputEditText)
        } else {
            pttMode = view.id == R.id.pttImageView
            showAudioButton()
            resetEmotionIcon()
            inputAwareLayout?.hideSoftKey(inputEditText, null)
            notifyPanelHidden()
        }
    }

    /**
     * A null tag marks text mode; toggleEmotionOrExt reads this tag.
     */
    private fun showTextInput() {
        audioButton.tag = null
        audioButton.visibility = View.GONE
        inputEditText.visibility = View.VISIBLE
        audioImage.setImageResource(R.mipmap.ic_chat_voice)
    }

    private fun showAudioButton() {
        // A non-null tag marks audio mode, and in that mode the extension toggle does nothing.
        audioButton.tag = true
        audioButton.visibility = View.VISIBLE
        inputEditText.visibility = View.GONE
        audioImage.setImageResource(R.mipmap.ic_chat_keyboard)
    }

    fun showInputContainer(){
        inputContainer.visibility = View.VISIBLE
        disableInputTip.visibility = View.GONE
    }

    /**
     * Collapses panels through resetToKeyboard before hiding the input row, so attach must already
     * have run.
     */
    fun showDisabledTip(text: String){
        resetToKeyboard()

        inputContainer.visibility = View.GONE
        disableInputTip.visibility = View.VISIBLE
        disableInputTip.text = text
    }

    /**
     * Plays a short toast for the panel's add and setting buttons. It is called once from setup.
     */
    private fun setupEmotionLayout(){
        emotionLayout.setEmotionAddVisiable(false)
        emotionLayout.setEmotionAddVisiable(false)
        emotionLayout.setStickerVisible(true)
        emotionLayout.setEmotionSelectedListener(this)
        emotionLayout.setEmotionExtClickListener(object: EmotionExtClickListener {
            override fun onAddClick(view: View) {
                Toast.makeText(activity, "add", Toast.LENGTH_SHORT).show()
            }

            override fun onSettingClick(view: View) {
                Toast.makeText(activity, "setting", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * If the emoji panel is the current input, the icon is reset, a close is reported and the soft
     * keyboard returns. Otherwise the bar leaves audio mode and opens the emoji panel.
     */
    private fun toggleEmotionPanel() {
        if (inputAwareLayout!!.currentInput == emotionContainer) {
            resetEmotionIcon()
            inputAwareLayout!!.showSoftKey(inputEditText)
        } else {
            showTextInput()
            showEmotionPanel()
        }
    }

    /**
     * The emotion icon turns into a keyboard icon, so the next tap reads as switching back to
     * typing.
     */
    private fun showEmotionPanel() {
        audioButton.visibility = View.GONE
        emotionImage.setImageResource(R.mipmap.ic_chat_keyboard)
        inputAwareLayout!!.show(inputEditText, emotionContainer)
        panelStateListener?.onPanelOpened()
    }

    /**
     * Despite its name, this only toggles the extension panel, and it does nothing while the
     * audio-mode tag is set. If the extension panel is showing, a close is reported and the
     * keyboard comes back; otherwise the panel opens.
     */
    private fun toggleEmotionOrExt() {
        if (audioButton.tag != null) {
            return
        }
        if (inputAwareLayout?.currentInput == extContainer) {
            notifyPanelHidden()
            inputAwareLayout?.showSoftKey(inputEditText)
        } else {
            emotionImage.setImageResource(R.mipmap.ic_chat_emo)
            showExtContainer()
        }
    }

    /**
     * Shows the panel first and then leaves audio mode if the audio button is still visible.
     */
    private fun showExtContainer() {
        inputAwareLayout!!.show(inputEditText, extContainer)
        if (audioButton.isShown) {
            showTextInput()
        }
        panelStateListener?.onPanelOpened()
    }

    private fun resetEmotionIcon() {
        emotionImage.setImageResource(R.mipmap.ic_chat_emo)
        panelStateListener?.onPanelClosed()
    }

    private fun notifyPanelHidden() {
        panelStateListener?.onPanelClosed()
    }

    /**
     * Restores the emotion icon and asks inputAwareLayout to show no panel and to hide the current
     * input. It throws if attach has not been called.
     */
    fun resetToKeyboard() {
        emotionImage.setImageResource(R.mipmap.ic_chat_emo)
        inputAwareLayout!!.showNone(true)
        inputAwareLayout!!.hideCurrentInput(inputEditText)
    }

    /**
     * Assigns the lateinit stickerPreferences. Reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private fun setup(activity: FragmentActivity, inputAwareLayout: InputAwareLayout){
        this.activity = activity
        this.inputAwareLayout = inputAwareLayout
        this.stickerPreferences =  context.getSharedPreferences("sticker", Context.MODE_PRIVATE)
        this.setupEmotionLayout()
    }

    override fun onStickerSelected(
        categoryName: String,
        stickerName: String,
        stickerBitmapPath: String
    ) {
    }

    /**
     * The key /DEL deletes one character by sending a KEYCODE_DEL down event to the field. Any
     * other key is handled as a numeric code point and is refused once 50 emojis have been
     * inserted since the last send.
     */
    override fun onEmotionSelected(key: String) {
        val editable = inputEditText.text
        if (key == "/DEL") {
            emojiCount -= 1
            emojiCount = if (emojiCount < 0) 0 else emojiCount
            inputEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL))
        } else {
            // 处理单个表情符号数量的超限控制
            if (emojiCount >= 50) {
                Toast.makeText(activity, "最多允许输入50个表情符号", Toast.LENGTH_SHORT).show()
                return
            }
            emojiCount += 1

            // Integer.decode accepts decimal, 0x/# hex or leading-0 octal, and a key it cannot
            // parse throws NumberFormatException, which is not caught here. A code point above
            // 0xFFFF yields two chars (a surrogate pair), and the loop joins them. For example,
            // 0x1F600 yields two chars, while 0x263A yields one.
            val emoticonInt = Integer.decode(key)
            val emoticonChar = Character.toChars(emoticonInt)
            var emotionCode = emoticonChar[0].toString()
            val length = emoticonChar.size
            for (j in 1 until length) {
                emotionCode = emotionCode + emoticonChar[j]
            }
            // If the field has no cursor, both ends are -1, so start is clamped to 0 and the emoji
            // goes at the front. With a selection, the emoji replaces the selected range.
            var start = inputEditText.selectionStart
            val end = inputEditText.selectionEnd
            if (start < 0 ) {
                start = 0
            }
            if (end < 0 ) {
                editable.replace(start, 0, emotionCode)
            } else {
                editable.replace(start, end, emotionCode)
            }
            //编辑框设置数据
            val newStart = inputEditText.selectionEnd
            // The cursor position is captured before EmojiHelper runs over the whole text from 0
            // to its length, and is then restored so the cursor stays just after the inserted
            // emoji.
            EmojiHelper.ensureEmoji(
                AppContext.getContext(), editable, 0, editable.toString().length
            )

            inputEditText.setSelection(newStart)
        }
    }

    /**
     * Text changes go to onInputTextChanged, and each completed edit refreshes the send and
     * extension visibility.
     */
    private fun addTextWatcher() {
        inputEditText.addTextChangedListener(object: SimpleTextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onInputTextChanged(s, start,before, count)
            }

            override fun afterTextChanged(s: Editable) {
                updateSendVisibility(s)
            }
        }
        )
    }

    /**
     * Must be called before any keyboard or panel action. requireActivity throws if the fragment
     * is not attached to an activity.
     */
    fun attach(fragment:Fragment, rootInputAwareLayout:InputAwareLayout) {
        this.fragment = fragment
        this.inputAwareLayout = rootInputAwareLayout
        this.setup(this.fragment!!.requireActivity(), rootInputAwareLayout)
    }

    fun collapseEmotion() {
        resetEmotionIcon()
    }

    /**
     * An empty list is filled in place with nine default replies, so the caller's own list is
     * changed. Tapping a reply replaces the field text and puts the cursor at the end without
     * sending, and the text watcher then shows the send button.
     */
    fun setQuickList(quickList: MutableList<String>) {
        if (quickList.size == 0) {
            quickList.add("您好，我正在赶往您的上车地点，请稍等。")
            quickList.add("您好，遇到堵车，预计会晚到几分钟，请您谅解。")
            quickList.add("您好，由于天气原因，行程可能会稍有延误，请您理解。")
            quickList.add("您好，我已到达上车地点，请您尽快上车。")
            quickList.add("您好，我已到达，请问您多久可以上车？")
            quickList.add("您好，若您无法找到我，请与我联系。")
            quickList.add("您好，我们已到达目的地，祝您有愉快的一天！")
            quickList.add("您好，已到达目的地，请您带好随身物品。")
            quickList.add("您好，行程结束，感谢您的乘坐，请确认支付。")
        }
        val adapter = QuickReplyAdapter()
        adapter.setOnItemClickListener { _,_,position ->
            val text = adapter.data[position]
            inputEditText.setText(text)
            inputEditText.setSelection(text.length)
        }
        adapter.setNewInstance(quickList)
        conversationRecycler.adapter = adapter
    }

    /**
     * Every flag defaults to false, so calling this with no arguments hides all four tool icons.
     */
    fun setToolsVisible(menu : Boolean = false, audio: Boolean = false, emotion: Boolean = false, ext: Boolean = false) {
        menuImage.visibility = if (menu) View.VISIBLE else View.GONE
        audioImage.visibility = if (audio) View.VISIBLE else View.GONE
        emotionImage.visibility = if (emotion) View.VISIBLE else View.GONE
        extImage.visibility = if (ext) View.VISIBLE else View.GONE
    }

    fun setOnConversationInputPanelStateChangeListener(listener: OnPanelStateListener) {
        this.panelStateListener = listener
    }

    /**
     * onPanelOpened fires when the emoji or extension panel is shown. onPanelClosed fires when the
     * emotion icon is reset, when audio mode is entered and when the extension panel is toggled
     * off.
     */
    interface OnPanelStateListener {
        fun onPanelClosed()
        fun onPanelOpened()
    }
}
