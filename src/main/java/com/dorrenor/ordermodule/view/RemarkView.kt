/*
 * Provides a remark input with a title, a required marker, a length hint and a character counter.
 * init inflates the layout, looks up the child views and then reads the RemarkView styled
 * attributes. applyAttributes sets the title, the visibility flags, the length limit, the
 * background and the hint. It also installs a text watcher that keeps the counter in step with
 * edits. getContent and setContent let callers read the text and load it.
 */
package com.dorrenor.ordermodule.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenor.ordermodule.R

class RemarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.layout
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Defaults to 50 and is replaced by the max_length attribute. It drives the length filter, the
     * hint text and the counter.
     */
    private var maxLength:Int=50
    private var titleView:TextView
    var content_et:EditText
    private var hintView:TextView
    private var numberView:TextView
    private var mustView:TextView
    init {
        LayoutInflater.from(context).inflate(R.layout.view_remark_layout,this,true)
        titleView = findViewById(R.id.title_tv)
        content_et=findViewById(R.id.content_et)
        hintView=findViewById(R.id.hint_tv)
        numberView=findViewById(R.id.number_tv)
        mustView = findViewById(R.id.remark_must_tv)
        // The attributes are read only after every child view is assigned, because applyAttributes
        // writes to all of them.
        val typeArray=context.theme.obtainStyledAttributes(attrs,R.styleable.RemarkView,defStyleAttr,0)
        applyAttributes(typeArray)
        typeArray.recycle()
    }

    private fun applyAttributes(typeArray:TypedArray) {
        maxLength=typeArray.getInteger(R.styleable.RemarkView_max_length,50)
        var titleText=typeArray.getString(R.styleable.RemarkView_remark_title_text)
        val contentText=typeArray.getString(R.styleable.RemarkView_remark_content_text)
        val hintText=typeArray.getString(R.styleable.RemarkView_remark_hint_text)
        // A missing or empty title falls back to "备注". That fallback also feeds the default input
        // hint below.
        if (TextUtils.isEmpty(titleText)) {
            titleText="备注"
        }
        titleView.text=titleText
        hintView.text="(最多${maxLength}字)"
        hintView.visibility=if (typeArray.getBoolean(R.styleable.RemarkView_remark_show_hint,true)) View.VISIBLE else View.GONE
        titleView.visibility=if (typeArray.getBoolean(R.styleable.RemarkView_remark_show_title,true)) View.VISIBLE else View.GONE
        mustView.visibility=if (typeArray.getBoolean(R.styleable.RemarkView_remark_show_must, false)) View.VISIBLE else View.GONE
        // Assigning this array replaces any filters the EditText already had. With a limit of 50,
        // input stops at 50 characters.
        val filters= arrayOfNulls<InputFilter>(1)
        filters[0]= InputFilter.LengthFilter(maxLength)
        content_et.filters=filters
        content_et.setText(contentText)
        // Falls back to shape_f7_radius when remark_edit_bg is not set.
        val editBottomId=typeArray.getResourceId(R.styleable.RemarkView_remark_edit_bg,R.drawable.shape_f7_radius)
        content_et.setBackgroundResource(editBottomId)
        // A null or empty hint is built from the title; the default title gives "请输入备注".
        if (hintText!=null && hintText.isNotEmpty()) {
            content_et.hint=hintText
        } else {
            content_et.hint="请输入$titleText"
        }
        numberView.text= "0/$maxLength"
        content_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recounts after every edit, so 12 characters with a limit of 50 shows "12/50". A null
            // Editable counts as 0.
            override fun afterTextChanged(s: Editable?) {
                val length= s?.length ?: 0
                numberView.text= "$length/$maxLength"
            }

        })
    }

    /**
     * Returns the text exactly as entered, with no trimming.
     */
    fun getContent(): String {
        return content_et.text.toString()
    }

    /**
     * Non-empty content replaces the text and the counter. Null or empty content leaves an enabled
     * field unchanged, but a disabled field gets a single space.
     */
    fun setContent(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            content_et.setText(content)
            // The !! cannot fail here, because the isEmpty check above already ruled out null.
            numberView.text= "${content!!.length}/$maxLength"
        } else if (!content_et.isEnabled()) {
            content_et.setText(" ")
        }
    }

}
