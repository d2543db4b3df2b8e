/*
 * ViewGroup that places visible children left to right in rows. A new row starts when the next
 * child would pass the available width, unless single-line mode is set. onMeasure measures each
 * child and sums the rows to choose its own size; onLayout repeats the same walk to position the
 * children, mirroring them when isRtl holds, and tags each child with its row index for
 * getRowIndex. Item spacing separates children within a row and line spacing separates rows; both
 * come from the FlowLayout styleable attributes and default to 0.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.example.sj.aobo.beginnerappasversion.R;

public class FlowLayout extends ViewGroup {
    /**
     * When true, children never wrap and may be placed past the available width.
     */
    private boolean singleLine = false;
    private int lineSpacing;
    private int itemSpacing;
    /**
     * Number of rows found by the last onLayout; it is 0 when there are no children.
     */
    private int rowCount;

    /**
     * Returns the row index, counted from 0, that onLayout stored in the child's tag. It returns
     * -1 for GONE children or when no Integer tag is set, for example before the first layout.
     */
    public int getRowIndex(View view) {
        Object tag = view.getTag(R.id.row_index_key);
        if (!(tag instanceof Integer)) {
            tag = null;
        }

        return tag != null ? (Integer) tag : -1;
    }

    public boolean isSingleLine() {
        return this.singleLine;
    }

    protected int getItemSpacing() {
        return this.itemSpacing;
    }

    protected int getLineSpacing() {
        return this.lineSpacing;
    }

    protected int getRowCount() {
        return this.rowCount;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.getChildCount() == 0) {
            this.rowCount = 0;
        } else {
            this.rowCount = 1;
            boolean isRtl = ViewCompat.getLayoutDirection(this) == 1;
            // Padding on the start and end side of the current layout direction
            int paddingRight = isRtl ? this.getPaddingRight() : this.getPaddingLeft();
            int paddingLeft = isRtl ? this.getPaddingLeft() : this.getPaddingRight();
            int paddingTop = this.getPaddingTop();
            // width is the limit a child may reach, measured from the start edge: the span minus
            // the end padding. With r - l = 300 and an end padding of 10, a child may extend to
            // 290.
            int width = r - l - paddingLeft;
            int y = paddingTop;
            int x = paddingRight;
            // childB holds the bottom of the last placed child, and a wrapped row starts
            // lineSpacing below it.
            int childB = paddingTop;

            for (int i = 0; i < this.getChildCount(); ++i) {
                View childView = this.getChildAt(i);
                // Such children take no space and report row -1.
                if (childView.getVisibility() == View.GONE) {
                    childView.setTag(R.id.row_index_key, -1);
                } else {
                    int lm = 0;
                    int rm = 0;
                    LayoutParams layoutParams = childView.getLayoutParams();
                    if (layoutParams instanceof MarginLayoutParams) {
                        MarginLayoutParams marginParams = (MarginLayoutParams) layoutParams;
                        lm = MarginLayoutParamsCompat.getMarginStart(marginParams);
                        rm = MarginLayoutParamsCompat.getMarginEnd(marginParams);
                    }

                    // Start a new row below the previous child when this one does not fit
                    if (x + lm + childView.getMeasuredWidth() > width && !this.singleLine) {
                        x = paddingRight;
                        y = childB + this.lineSpacing;
                        ++this.rowCount;
                    }

                    // Rows are numbered from 0, so the tag is rowCount - 1.
                    childView.setTag(R.id.row_index_key, this.rowCount - 1);
                    int childL = x + lm;
                    int childR = childL + childView.getMeasuredWidth();
                    childB = y + childView.getMeasuredHeight();
                    // In right-to-left mode the span is mirrored within width. With width 290, a
                    // child spanning 10 to 130 is placed at 160 to 280.
                    if (isRtl) {
                        childView.layout(width - childR, y, width - childL, childB);
                    } else {
                        childView.layout(childL, y, childR, childB);
                    }

                    // Advances past both margins and the item spacing. With x at 10, no margins,
                    // widths of 120 and spacing of 20, the second child starts at 150 and ends at
                    // 270, inside a limit of 290; the third would end at 410, so it wraps back to
                    // x = 10.
                    x += lm + rm + childView.getMeasuredWidth() + this.itemSpacing;
                }
            }

        }
    }

    /**
     * Picks the final size for one axis from the measure-spec mode. Integer.MIN_VALUE keeps the
     * children's size but caps it at mySize, 1073741824 returns mySize whatever the content, and 0
     * or any other mode returns the children's size. For example, mySize 200 with childrenSize 260
     * gives 200, 200 and 260 respectively.
     */
    private static int resolveSize(int mySize, int myMode, int childrenSize) {
        switch(myMode) {
            case Integer.MIN_VALUE:
                return Math.min(childrenSize, mySize);
            case 1073741824:
                return mySize;
            case 0:
            default:
                return childrenSize;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // For any mode other than those two, width is Integer.MAX_VALUE, so maxRight is
        // effectively unlimited and no child wraps during measurement.
        int width = widthMode != Integer.MIN_VALUE && widthMode != 1073741824 ? Integer.MAX_VALUE : widthSize;
        // Unlike onLayout, measurement uses left and right padding and margins without regard to
        // layout direction.
        int widthUsed = this.getPaddingLeft();
        int heightUsed = this.getPaddingTop();
        int maxRight = width - this.getPaddingRight();
        int rowBottom = heightUsed;
        int maxChildRight = 0;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View childView = this.getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                int lm = 0;
                int rm = 0;
                LayoutParams layoutParams = childView.getLayoutParams();
                if (layoutParams instanceof MarginLayoutParams) {
                    lm = ((MarginLayoutParams) layoutParams).leftMargin;
                    rm = ((MarginLayoutParams) layoutParams).rightMargin;
                }

                // Same wrapping rule as onLayout: the row restarts at the left padding,
                // lineSpacing below the last child's bottom.
                if (widthUsed + lm + childView.getMeasuredWidth() > maxRight && !this.isSingleLine()) {
                    widthUsed = this.getPaddingLeft();
                    heightUsed = rowBottom + this.lineSpacing;
                }

                int childR = widthUsed + lm + childView.getMeasuredWidth();
                // rowBottom tracks the bottom of the latest child, and after the loop it becomes
                // the content height.
                rowBottom = heightUsed + childView.getMeasuredHeight();
                if (childR > maxChildRight) {
                    maxChildRight = childR;
                }

                widthUsed += lm + rm + childView.getMeasuredWidth() + this.itemSpacing;
                // The right margin is added only for the child at the last index, and only when
                // that child is not GONE.
                if (i == this.getChildCount() - 1) {
                    maxChildRight += rm;
                }
            }
        }

        // The right and bottom padding close the content box before resolveSize applies the
        // parent's constraints.
        int contentWidth = maxChildRight + this.getPaddingRight();
        int contentHeight = rowBottom + this.getPaddingBottom();
        this.setMeasuredDimension(resolveSize(widthSize, widthMode, contentWidth), resolveSize(heightSize, heightMode, contentHeight));
    }

    protected void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    protected void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Both spacings are read as pixel dimensions and are 0 when unset. The TypedArray is
        // recycled straight away, since only these two values are kept.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        this.lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        this.itemSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        a.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with no default style attribute.
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
    }
}
