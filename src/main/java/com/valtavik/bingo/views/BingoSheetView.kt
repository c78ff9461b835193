/*
 * Shows one board's numbers as a five-column grid in a RecyclerView inside a FrameLayout, and
 * turns cell clicks into board changes. The adapter sends each click to onCellClicked, which
 * either selects a number when selection is on, or replaces a hidden number when assignment is on,
 * and then rebinds the whole grid. The selection and assignment flags and the line count are kept
 * on the board itself and reached through three small wrapper objects. The adapter is attached
 * only in onFinishInflate, so every method that casts recyclerView.adapter to NumberAdapter needs
 * inflation to be done first.
 */
package com.valtavik.bingo.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavik.R
import com.valtavik.bingo.android.NonScrollingGridLayoutManager
import com.valtavik.bingo.BingoBoard
import com.valtavik.bingo.BingoCard
import kotlin.random.Random

class BingoSheetView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * The one board that holds all state; the three property wrappers and the adapter all read and
     * write this same instance.
     */
    private val card: BingoBoard = BingoBoard()
    private val recyclerView: RecyclerView
    private val selectionProperty: SelectionProperty
    private val assignmentProperty: AssignmentProperty
    private val totalLineCountProperty: TotalLineCountProperty

    /**
     * Java callers see the getter as isFinished(); it is true when the board reports allVisible,
     * and BingoView.startGame needs it before it turns selection on.
     */
    @get:JvmName("isFinished")
    val isFinished: Boolean
        get() = card.allVisible()

    /**
     * Kept on the board's accepting flag; it is only consulted when the selection branch of
     * onCellClicked does not apply.
     */
    var isAssignmentEnabled: Boolean
        get() = assignmentProperty.get()
        set(value) = assignmentProperty.set(value)

    /**
     * Kept on the board's active flag; BingoView flips it on both sheets to hand the turn back and
     * forth.
     */
    var isSelectionEnabled: Boolean
        get() = selectionProperty.get()
        set(value) {
            selectionProperty.set(value)
        }

    private var lineCountListener: ((Int) -> Unit)? = null
    /**
     * Called with the chosen value as receiver after a click or autoPickNumber selects a number;
     * markCalledNumber never calls it.
     */
    private var numberSelectedListener: (Int.() -> Unit)? = null

    /**
     * Sets visibility for every number on the board, then rebinds all cells so hidden ones show
     * the hidden background instead of a value.
     */
    fun setItemVisibility(visible: Boolean) {
        card.setAllVisible(visible)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    val totalLineCount: Int
        get() = totalLineCountProperty.get()

    init {
        // The grid does not scroll; cell heights are set in onCreateViewHolder from the parent's
        // measured height so that five rows fill the view.
        recyclerView = RecyclerView(context).apply {
            setHasFixedSize(true)
            layoutManager = NonScrollingGridLayoutManager(context, 5)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        // Views onto the board's state
        selectionProperty = SelectionProperty(card)
        assignmentProperty = AssignmentProperty(card)
        totalLineCountProperty = TotalLineCountProperty(card)
    }

    /**
     * Until this runs, recyclerView.adapter is null, so reset, onCellClicked and the other casting
     * methods depend on it having run.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView.adapter = NumberAdapter(card.card)
        addView(recyclerView)
        (recyclerView.adapter as NumberAdapter).itemClickListener = { view, position ->
            onCellClicked(view, position)
        }
    }

    fun reset() {
        card.restart()
        (recyclerView.adapter as NumberAdapter).notifyDataSetChanged()
    }


    /**
     * Two exclusive branches: if selection is on and the number is not yet selected, the board
     * selects and marks it and both listeners are told; otherwise, if assignment is on and the
     * number is hidden, the board replaces it. A click that matches neither branch changes
     * nothing.
     */
    fun onCellClicked(view: View, position: Int) {
        val bingoNumber = card.card.numbers[position]
        if (isSelectionEnabled && !bingoNumber.isSelected) {
            // Stops repeat clicks on this cell until it is rebound, because onBindViewHolder sets
            // a new click listener and that makes the view clickable again.
            view.isClickable = false
            if (!view.isSelected && isSelectionEnabled) {
                card.selectIndex(position)
                (recyclerView.adapter as NumberAdapter).notifyDataSetChanged()
                // Marking comes after selecting and after the refresh, and the completion passed
                // on is read after mark.
                card.mark(position)
                lineCountListener?.invoke(card.completion)
                numberSelectedListener?.invoke(card.card.numbers[position].value)
            }
        } else if (isAssignmentEnabled && !bingoNumber.isVisible) {
            view.isClickable = false
            card.replaceNumber(position)
            (recyclerView.adapter as NumberAdapter).notifyDataSetChanged()
        }
    }


    /**
     * Draws thin black lines around every child after the children are drawn, using 1px offsets on
     * the left, right and bottom to leave room.
     */
    class ItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
        private val paint: Paint = Paint().apply {
            color = Color.parseColor("#000000")
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // There is no top offset, because the top edge is drawn on the child's own top row of
            // pixels.
            outRect.bottom = 1
            outRect.left = 1
            outRect.right = 1
        }

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                canvas.drawLine(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    child.right.toFloat(),
                    child.top.toFloat(),
                    paint
                )
                canvas.drawLine(
                    child.left.toFloat(),
                    child.bottom.toFloat(),
                    child.right.toFloat(),
                    child.bottom.toFloat(),
                    paint
                )
                // Moved 1px to the left so the line falls in the gap made by the left offset and
                // not on the child's first column.
                canvas.drawLine(
                    child.left.toFloat() - 1f,
                    child.top.toFloat(),
                    child.left.toFloat() - 1f,
                    child.bottom.toFloat(),
                    paint
                )
                canvas.drawLine(
                    child.right.toFloat(),
                    child.top.toFloat(),
                    child.right.toFloat(),
                    child.bottom.toFloat(),
                    paint
                )
            }
        }
    }

    private class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberText: TextView = itemView.findViewById(R.id.bingo_txtNumber) as TextView
        val hiddenBackground: View = itemView.findViewById(R.id.hidden_background) as View
    }

    /**
     * Made inner so binding can set isClickable on the enclosing BingoSheetView.
     */
    private inner class NumberAdapter(private val numbers: BingoCard) : RecyclerView.Adapter<CellViewHolder>() {
        var itemClickListener: ((View, Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
            // One fifth of the parent's measured height: a 500px grid gives 100px cells, and an
            // unmeasured parent gives 0.
            val cellSize = parent.measuredHeight / 5
            val view = LayoutInflater.from(parent.context).inflate(R.layout.bingo_sheet_cell_view, parent, false).apply {
                layoutParams.height = cellSize
                layoutParams.height = cellSize
            }
            return CellViewHolder(view)
        }

        override fun getItemCount(): Int = numbers.numbers.size

        /**
         * Each bind attaches a new click listener that holds this position. A cell that is neither
         * visible nor selected shows only the hidden background; any other cell shows its value
         * and its selected state.
         */
        override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
            val bingoNumber = numbers.numbers[position]
            val isDisplay = numbers.numbers[position].isVisible
            val isSelected = numbers.isSelected(position)

            holder.itemView.setOnClickListener {
                itemClickListener?.invoke(it, position)
            }

            if (!isDisplay && !isSelected) {
                holder.numberText.visibility = View.INVISIBLE
                holder.hiddenBackground.visibility = View.VISIBLE
            } else {
                this@BingoSheetView.isClickable = !isSelected
                holder.hiddenBackground.visibility = View.GONE
                holder.numberText.apply {
                    visibility = View.VISIBLE
                    text = bingoNumber.value.toString()
                    this.isSelected = isSelected
                }
            }
            // Runs in both branches, so even a hidden cell's text gets the line state.
            holder.numberText.isActivated = bingoNumber.isInLine
        }
    }

    /**
     * Marks a value called on the other sheet: the first number with that value is selected
     * through the board, forced visible and selected, and the grid is refreshed; the listeners are
     * not called.
     */
    fun markCalledNumber(number: Int) {
        // first throws NoSuchElementException when no number matches, and the catch turns that
        // into null.
        val target = try {
            card.card.numbers.first { it.value == number }
        } catch (e: NoSuchElementException) {
            null
        }
        // indexOf(null) gives -1 when no number matched.
        val index = card.card.numbers.indexOf(target)
        target?.run {
            card.selectNumber(this)
            this.isVisible = true
            this.isSelected = true
            (recyclerView.adapter as NumberAdapter).notifyDataSetChanged()
        }
        card.mark(index)
    }

    /**
     * Picks at random among the numbers not yet selected, then selects and marks it on the board,
     * reports its value and refreshes; it does not check isSelectionEnabled and does not call
     * lineCountListener.
     */
    fun autoPickNumber() {
        val availableNumbers = card.card.numbers.filterNot { it.isSelected }
        if (availableNumbers.isEmpty()) return

        // The index stays inside availableNumbers only while the Random.nextDouble() factor is at least 0
        // and below 1; 0.5 with 20 open numbers picks index 10.
        val number = availableNumbers[(Random.nextDouble() * availableNumbers.size).toInt()]
        // Maps the pick from the filtered list back to its index in the board's own list.
        val indexOfNumber = card.card.numbers.indexOf(number)

        card.apply {
            selectIndex(indexOfNumber)
            mark(indexOfNumber)
        }
        numberSelectedListener?.invoke(number.value)
        (recyclerView.adapter as NumberAdapter).notifyDataSetChanged()
    }

    /**
     * Calls the board's start, where reset calls restart, and then rebinds all cells.
     */
    fun clearAssignments() {
        card.start()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The new listener is called at once with the current completion, so it has a starting value;
     * passing null clears it.
     */
    fun bindLineCountListener(listener: ((Int) -> Unit)?) {
        lineCountListener = listener
        listener?.invoke(card.completion)
    }

    /**
     * Uses the same field as bindNumberSelectedListener, so setting either one replaces the other.
     */
    var onNumberSelectedListener: (Int.() -> Unit)?
        get() = numberSelectedListener
        set(listener) {
            numberSelectedListener = listener
        }

    fun bindNumberSelectedListener(listener: (Int.() -> Unit)?) {
        numberSelectedListener = listener
    }
}
