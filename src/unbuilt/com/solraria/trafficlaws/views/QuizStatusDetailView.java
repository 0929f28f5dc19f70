/*
 * Draws a grid of numbered square cells, one per question in the configured count, each coloured
 * by that question's answer state, and reports which cell the user taps. The constructor loads the
 * colours and calls initSizes, which sizes the cells from the screen height and sets the rows and
 * columns that both measuring and drawing use. The touch listener hit-tests each touch into
 * pressed and selectedIndex. The click listener then consumes those two fields and notifies the
 * item listener, and onDraw reads the same fields to highlight the pressed cell. setAnswerChanges
 * refreshes answerStates from a question list and redraws.
 */
package com.solraria.trafficlaws.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.solraria.trafficlaws.SettingsStore;
import com.solraria.trafficlaws.model.Question;
import com.solraria.trafficlaws2.R;

import java.util.List;

public class QuizStatusDetailView extends View implements ListenerHolder {
	
	public interface ItemClickListener {
		void onItemClick(int number);
	}
	
	private ItemClickListener itemListener;
	/**
	 * Columns and rows here are defaults only; initSizes overwrites both from the screen height
	 * before the first layout.
	 */
	private int columns = 3; // So luong cot mac dinh
	private int rows = 10;	// So luong dong
	private int reservedDp = 70; // Phan khong gian danh rieng de hien thi cac thong tin khac
	private int cellSize = 50;	// Kich thuoc 1 o
	private int cellGap = 5;	// Khoang cach giua cac o
	/**
	 * Holds the zero-based cell index of the last touch, or -1 when the touch missed every cell;
	 * the label drawn for that cell is one higher.
	 */
	private int selectedIndex = 0;	// Chi so cau tra loi
	/**
	 * Holds one state per question, in question order: 0 not answered, 1 answered with the answer
	 * hidden, 2 right, 3 wrong. The array is sized once from the question count at construction.
	 */
	private int[] answerStates = new int[SettingsStore.getInstance().settings.getQuestionCount()];
	/**
	 * The touch listener sets this on a hit and the click listener clears it, so the highlight
	 * lasts from touch to click.
	 */
	private boolean pressed = false;
	private int notAnswerColor, selectedColor, rightColor, wrongColor, pressColor;
	private ShapeDrawable cellDrawable;
	private int textSize;	// Kich thuoc chu
	private Paint textPaint;
	
	private final OnClickListener clickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Only a touch that landed on a cell leads to the callback, and clearing pressed first
			// removes the highlight on the next draw.
			if (pressed) {
				pressed = false;
				invalidate();
				
				if (itemListener != null)
					itemListener.onItemClick(selectedIndex);
			}
		}
	};
	
	/**
	 * Returns false so the view's own click handling still runs and delivers onClick. Hit testing
	 * subtracts the padding that onDraw starts the cells at.
	 */
	private final OnTouchListener touchListener = new OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int x = (int)event.getX() - getPaddingLeft();
			int y = (int)event.getY() - getPaddingTop();
			
			int blockSize = cellSize + cellGap;
			int columnIndex = x / blockSize;
			int rowIndex = y / blockSize;
			int left = columnIndex * blockSize;
			int top = rowIndex * blockSize;
			
			// Both the cell index and the point's offset inside its block are checked, so touches
			// in a gap fall through. With 80 px cells and 10 px gaps, x = 85 gives column 0 with
			// left 0, and 85 > 80, so the touch is not pressed. A touch in the left padding gives
			// x < 0; division truncates to column 0, and left <= x then fails.
			pressed = columnIndex < columns && rowIndex < rows && 
					left <= x && x <= left + cellSize && 
					top <= y && y <= top + cellSize;
			
			if (pressed) {
				// Cells are numbered row by row, matching onDraw's order: with 3 columns, row 1
				// column 0 is index 3, which is labelled 4.
				selectedIndex = columnIndex + rowIndex * columns;
				invalidate();
			}
			else { 
				selectedIndex = -1;
			}
			
			return false;
		}
	};

	public QuizStatusDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		int screenLayout = configuration.screenLayout;
		int orientation = configuration.orientation;
		
		// Extra space is reserved on screens whose layout size bits match the extra-large
		// constant, or the large one in landscape; initSizes converts it to pixels.
		if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) > 0 ||
				((screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) > 0 && orientation == Configuration.ORIENTATION_LANDSCAPE)) {
			reservedDp = 110;
		}
		
		notAnswerColor = resources.getColor(R.color.quiz_status_not_answer);
		selectedColor = resources.getColor(R.color.quiz_status_answered_selected);
		rightColor = resources.getColor(R.color.quiz_status_answered_right);
		wrongColor = resources.getColor(R.color.quiz_status_answered_wrong);
		pressColor = resources.getColor(R.color.quiz_status_press);
		
		cellDrawable = new ShapeDrawable(new RectShape());
		cellDrawable.getPaint().setColor(notAnswerColor);
		
		setOnClickListener(clickListener);
		setOnTouchListener(touchListener);
		
		// This must run before textPaint is built, because it sets textSize.
		initSizes();
		
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setDither(true);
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
			// The natural width is the columns' cells with a gap only between them, plus padding,
			// capped by an AT_MOST limit. For example, 3 columns of 80 px with 10 px gaps give 260
			// px plus padding.
			resultSize = columns * cellSize + (columns - 1) * cellGap + padding;
			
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
			resultSize = rows * cellSize + (rows - 1) * cellGap + padding;
			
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
		
		setMeasuredDimension(widthSize, heightSize);
	}
	
	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		
		// Cells advance left to right and wrap after every columns-th cell, resetting left to the
		// padding.
		for (int i = 0; i < SettingsStore.getInstance().settings.getQuestionCount(); i++) {
			drawCell(
					canvas,
					left,
					top,
					cellSize,
					cellSize,
					String.valueOf(i + 1),
					answerStates[i],
					pressed && i == selectedIndex);
			
			if ((i + 1) % columns == 0) {
				top += cellSize + cellGap;
				left = getPaddingLeft();
			}
			else {
				left += cellSize + cellGap;
			}
		}
	};
	
	private void drawCell(Canvas canvas, int left, int top, int width, int height, String text, int state, boolean pressed) {
		// The colour is reset on each call because every cell shares the one drawable's paint.
		cellDrawable.getPaint().setColor(notAnswerColor);
		
		// Neu da tra loi thi thay doi mau
		if (state == 1)
			cellDrawable.getPaint().setColor(selectedColor);
		else if (state == 3)
			cellDrawable.getPaint().setColor(wrongColor);
		else if (state == 2)
			cellDrawable.getPaint().setColor(rightColor);

		cellDrawable.setBounds(left, top, left + width, top + height);
		cellDrawable.draw(canvas);
		// Align CENTER centres the label horizontally, and the fixed 5 px pushes the baseline
		// below the middle.
		canvas.drawText(text, left + width / 2, top + height / 2 + 5, textPaint);
		
		if (pressed) {
			cellDrawable.getPaint().setColor(pressColor);
			// The press overlay is drawn after the label and one pixel larger on each side, so it
			// covers the cell and its number.
			cellDrawable.setBounds(left - 1, top - 1, left + width + 1, top + height + 1);
			cellDrawable.draw(canvas);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@SuppressWarnings("deprecation")
	private int getDisplayHeigh() {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int height;
		
		// Display.getSize exists from API 13, and older systems fall back to the deprecated
		// getHeight; both give the default display's height in pixels.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			height = size.y;
	    }
		else {
			height = display.getHeight();
		}
		
		return height;
	}
	
	private void initSizes() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int displayHeigh = getDisplayHeigh();
		
		// Density-independent sizes are rounded to the nearest pixel, and textSize uses
		// scaledDensity so it follows the user's font scale.
		int reservedSize = (int)(reservedDp * metrics.density + 0.5);
		textSize = (int)(18 * metrics.scaledDensity + 0.5);
		cellSize = (int)(40 * metrics.density + 0.5);
		cellGap = (int)(5 * metrics.density + 0.5);
		
		int contentHeight = displayHeigh - reservedSize;
		
		// Rows are as many cell blocks as fit in the height left after the reserved space, and
		// columns are as many as needed to hold every question. At density 2 on a 1280 px display,
		// reserved is 140, cells 80 and gaps 10, so 1140 / 90 = 12 rows, and 30 questions need
		// ceil(30 / 12) = 3 columns.
		rows = contentHeight / (cellSize + cellGap);
		columns = (int)Math.ceil((double)SettingsStore.getInstance().settings.getQuestionCount() / (double)rows);
		
		// Fewer than three columns is replaced by a fixed grid of 3 columns and 10 rows.
		if (columns < 3) {
			columns = 3;
			rows = 10;
		}
	}
	
	public void clearItemListener() {
		itemListener = null;
	}
	
	public final int getViewWidth() {
		// Unlike measureWidth, this also counts a gap on both outer sides, so 3 columns of 80 px
		// with 10 px gaps give 280 px plus padding.
		return columns * cellSize + (columns + 1) * cellGap + getPaddingLeft() + getPaddingRight();
	}
	
	public void setAnswerChanges(List<Question> questionList) {
		// answerStates is indexed by list position, so the list may not hold more questions than
		// the count read at construction.
		for (int i = 0; i < questionList.size(); i++) {
			Question question = questionList.get(i);
			
			if (question.getSelectedAnswer() > 0) {
				if (question.isNeedDisplayAnswer())
					answerStates[i] = question.getSelectedAnswer() == question.getRightAnswer() 
							? 2 
							: 3;
				else 
					answerStates[i] = 1;
			}
			else {
				// Chua tra loi
				answerStates[i] = 0;
			}
		}
		
		invalidate();
	}
	
	public void setOnItemClick(ItemClickListener listener) {
		this.itemListener = listener;
	}
}
