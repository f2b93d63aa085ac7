/*
 * Draws a vertical column of index strings, A to Z unless replaced, and reports which one the user
 * touches. A touch's y coordinate is divided by cellHeight to pick an entry. That entry becomes
 * currentIndex, is highlighted with a circle in onDraw and is passed to the listener, and lifting
 * the finger calls onReset. updateListPosition lets outside code move the highlight by matching a
 * string. cellHeight is computed only in onSizeChanged from the list size at that moment, so later
 * list edits keep the old row height.
 */
package com.evravia.map.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ai.utils.ext.getDp
import com.evravia.map.R
import java.util.Arrays
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

class SelectCitySideBar : View {
    /**
     * Public and mutable; entries are drawn top to bottom in list order, and touch positions map
     * to these same indices.
     */
    val indexList = ArrayList<String>()
    private val paint: Paint
    private val paintBg: Paint
    private var letterSize: Float
    private val letterColor: Int
    private val selectColor: Int
    private var cellWidth = 0
    private var cellHeight = 0
    /**
     * Measured from the Paint before any text size is set, so it reflects the Paint's default
     * size, not letterSize, which is applied only in onDraw.
     */
    private val textHeight: Float
    private var onLetterChangeListener: OnLetterChangeListener? = null

    fun setOnLetterChangeListener(listener: OnLetterChangeListener?) {
        onLetterChangeListener = listener
    }
    /**
     * Starts at 0 so the first entry is highlighted; it can hold -1 or a value past the end, and
     * then no row matches and nothing is highlighted.
     */
    private var currentIndex = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectCitySideBar, defStyleAttr, 0)
        letterColor = typedArray.getColor(R.styleable.SelectCitySideBar_letterColor, -0x1000000)
        selectColor = typedArray.getColor(R.styleable.SelectCitySideBar_selectColor, -0x1000000)
        // getDimension returns pixels, so the fallback 24f is raw pixels, not dp or sp.
        letterSize = typedArray.getDimension(R.styleable.SelectCitySideBar_letterSize, 24f)
        typedArray.recycle()

        paint = Paint()
        paintBg = Paint()
        paintBg.color = ContextCompat.getColor(context, com.evravia.chat.R.color.white)
        paint.isAntiAlias = true
        val fontMetrics = paint.fontMetrics
        textHeight = fontMetrics.descent - fontMetrics.ascent
        indexList.addAll(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"))
    }

    /**
     * Neither redraws nor recomputes cellHeight; the caller must trigger invalidate or a new
     * layout.
     */
    fun updateList(list: List<String>) {
        indexList.clear()
        indexList.addAll(list)
    }

    /**
     * ArrayList.add throws if position is greater than the current size.
     */
    fun addIndex(indexStr: String, position: Int) {
        indexList.add(position, indexStr)
        invalidate()
    }

    /**
     * Removes only the first equal entry and does nothing if it is absent.
     */
    fun removeIndex(indexStr: String) {
        indexList.remove(indexStr)
        invalidate()
    }

    fun setLetterSize(letterSize: Float) {

        if (this.letterSize == letterSize) return
        this.letterSize = letterSize
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellWidth = measuredWidth
        // indexList must be non-empty here because the height is divided by its size. Rows are
        // capped at 25dp: a 1000px view with 26 entries gives 1000/26 = 38, while a 2600px view
        // gives 100, capped to 25dp.
        cellHeight = min(getDp(25f).roundToInt(), measuredHeight / indexList.size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = letterSize
        for (i in indexList.indices) {

            val indexStr = indexList[i]
            val measureTextWidth = paint.measureText(indexStr)
            val xPos = (cellWidth - measureTextWidth) * 0.5f
            // Baseline that vertically centres the text in its row: with cellHeight 38, textHeight
            // 20 and i = 2, yPos = 76 + 29 = 105.
            val yPos = cellHeight * i + (cellHeight + textHeight) * 0.5f
            if (i == currentIndex) {
                // The circle is centred on the text's horizontal middle and about half a text
                // height above the baseline, so it sits behind the glyph.
                canvas.drawCircle(xPos + measureTextWidth / 2, yPos - textHeight / 2, getDp(9f), paintBg)
                // The colour is set on every pass because one Paint is shared by all rows.
                paint.color = selectColor
            } else {
                paint.color = letterColor
            }
            canvas.drawText(indexStr, xPos, yPos, paint)
        }
    }

    fun getLetter(position: Int): String {
        // Out-of-range positions return an empty string instead of throwing.
        if (position < 0 || position >= indexList.size) return ""
        return indexList[position]
    }

    fun updateListPosition(str: String?) {
        str?.let {
            // indexOf gives -1 when no entry matches, which clears the highlight.
            val position = indexList.indexOf(it.uppercase(Locale.getDefault()))
            if (currentIndex != position) {
                currentIndex = position
                invalidate()
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Integer division maps y to a row: y = 80 with cellHeight 38 gives row 2. A touch
                // below the last row yields an index past the end, which is stored but not
                // reported.
                val position = (event.y.toInt()) / cellHeight
                currentIndex = position
                if (currentIndex in 0..indexList.size - 1) {
                    onLetterChangeListener?.onLetterChange(indexList[currentIndex])
                }
                invalidate()
            }
            // currentIndex is kept on release; only a redraw and onReset happen.
            MotionEvent.ACTION_UP -> {
                invalidate()
                onLetterChangeListener?.onReset()
            }
        }
        // Returning true consumes every event, which the view needs in order to keep receiving
        // MOVE and UP after DOWN.
        return true

    }

   interface OnLetterChangeListener {
        fun onLetterChange(letter: String?)
        fun onReset()
    }

}
