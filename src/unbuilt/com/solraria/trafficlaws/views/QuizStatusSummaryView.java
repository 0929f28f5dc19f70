/*
 * Draws a compact strip of at most two rows of square cells, one per question in the configured
 * count. Each cell is coloured by answer state, using the same colour resources and state codes 0
 * to 3 as the detail grid. The constructor fixes the column count and the initial cell size from
 * dimension resources. onMeasure then measures with those values and lets updateSizes recompute
 * the cell size from the measured height, which onDraw uses. setAnswerChanges refreshes
 * answerStates from a question list and redraws.
 */
package com.solraria.trafficlaws.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solraria.trafficlaws.SettingsStore;
import com.solraria.trafficlaws.model.Question;
import com.solraria.trafficlaws2.R;

import java.util.List;

public class QuizStatusSummaryView extends View {
	
	private int cellWidth = 12;
	private int cellHeight = 12;
	private int cellMargin = 5;
	private int columns = 15;
	private int contentHeight;
	private int[] answerStates;
	ShapeDrawable cellDrawable;
	private int notAnswerColor, selectedColor, rightColor, wrongColor;

	public QuizStatusSummaryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		int count = SettingsStore.getInstance().settings.getQuestionCount();
		Resources resources = context.getResources();
		
		// Two rows: 30 questions give 15 columns, and an odd count such as 25 gives 13 with the
		// second row one cell short. The count must be at least 1 or the wrap test in onDraw
		// divides by zero.
		columns = (count + 1) / 2;
		cellMargin = resources.getDimensionPixelSize(R.dimen.quiz_status_summary_margin);
		cellWidth = resources.getDimensionPixelSize(R.dimen.quiz_status_summary_width);
		cellHeight = cellWidth;
		// This is the initial height of the two rows; updateSizes replaces it with the measured
		// content height.
		contentHeight = 2 * cellHeight + 1 * cellMargin;
		
		Log.d(QuizStatusSummaryView.class.getName(), "Width: " + cellWidth + "; margin: " + cellMargin);
		
		notAnswerColor = resources.getColor(R.color.quiz_status_not_answer);
		selectedColor = resources.getColor(R.color.quiz_status_answered_selected);
		rightColor = resources.getColor(R.color.quiz_status_answered_right);
		wrongColor = resources.getColor(R.color.quiz_status_answered_wrong);
		
		cellDrawable = new ShapeDrawable(new RectShape());
		cellDrawable.getPaint().setColor(notAnswerColor);
		
		answerStates = new int[count];
	}
	
	/**
	 * Keeps the cells square and splits the content height between two rows and one margin, with
	 * any remainder dropped by integer division. For example, 50 px of content with a 4 px margin
	 * gives 23 px cells. The width argument is not used.
	 */
	private void updateSizes(int viewWidth, int viewHeight) {
		contentHeight = viewHeight - getPaddingTop() - getPaddingBottom();
		cellHeight = (contentHeight - cellMargin) / 2;
		cellWidth = cellHeight;
	}
	
	private int measureWidth(int measureSpec) {
		int resultSize = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int padding = getPaddingLeft() + getPaddingRight();
		
		if (specMode == MeasureSpec.EXACTLY) {
			resultSize = specSize;
		}
		else {
			// This uses the cell width from before this pass's updateSizes call, which on the
			// first pass is the dimension resource value.
			resultSize = columns * cellWidth + (columns - 1) * cellMargin + padding;
			
			if (specMode == MeasureSpec.AT_MOST) {
				resultSize = Math.min(resultSize, specSize);
			}
		}
		
		return resultSize;
	}
	
	private int measureHeight(int measureSpec) {
		int resultSize = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int padding = getPaddingTop() + getPaddingBottom();
		
		if (specMode == MeasureSpec.EXACTLY) {
			resultSize = specSize;
		}
		else {
			// 2 dong 
			resultSize = 2 * cellHeight + 1 * cellMargin + padding;
			
			if (specMode == MeasureSpec.AT_MOST) {
				resultSize = Math.min(resultSize, specSize);
			}
		}
		
		return resultSize;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = measureWidth(widthMeasureSpec);
		int heightSize = measureHeight(heightMeasureSpec);
		
		// This runs after both measurements so that onDraw's cells fit the height just chosen.
		updateSizes(widthSize, heightSize);
		
		setMeasuredDimension(widthSize, heightSize);
	}
	
	private void drawCell(Canvas canvas, int left, int top, int width, int height, int state) {
		// The colour is reset on each call because all cells share one drawable paint, and an
		// unknown state keeps the unanswered colour.
		cellDrawable.getPaint().setColor(notAnswerColor);
		
		if (state == 1)
			cellDrawable.getPaint().setColor(selectedColor);
		else if (state == 3)
			cellDrawable.getPaint().setColor(wrongColor);
		else if (state == 2)
			cellDrawable.getPaint().setColor(rightColor);
		
		cellDrawable.setBounds(left, top, left + width, top + height);
		cellDrawable.draw(canvas);
	}
	
	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		
		for (int i = 0; i < SettingsStore.getInstance().settings.getQuestionCount(); i++) {
			drawCell(canvas, left, top, cellWidth, cellHeight, answerStates[i]);
			
			// Drawing wraps after every columns-th cell. With columns set to half the count
			// rounded up, 30 questions fill two rows of 15, and 25 fill rows of 13 and 12.
			if ((i + 1) % columns == 0) { 
				top += cellHeight + cellMargin;
				left = getPaddingLeft();
			}
			else {
				left += cellWidth + cellMargin;
			}
		}
	};
	
	public void setAnswerChanges(List<Question> questionList) {
		for (int i = 0; i < questionList.size(); i++) {
			Question question = questionList.get(i);
			// Each entry is reset first, so only answered questions get a non-zero state. As in
			// the detail view, the list may not be longer than answerStates.
			answerStates[i] = 0;
			
			if (question.getSelectedAnswer() > 0) {
				if (question.isNeedDisplayAnswer())
					answerStates[i] = question.getSelectedAnswer() == question.getRightAnswer() 
							? 2 
							: 3;
				else 
					answerStates[i] = 1;
			}
		}
		
		invalidate();
	}
}
