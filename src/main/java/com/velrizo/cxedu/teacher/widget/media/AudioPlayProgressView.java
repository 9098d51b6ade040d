/*
 * A circular audio play button drawn on a Canvas: a play or pause bitmap fills a centered square
 * of mSize pixels, with a full background ring and a clockwise progress arc starting at twelve
 * o'clock on top of it. onMeasure fixes the geometry of both rectangles, and onDraw reads
 * isPlaying, mProgress and mMaxProgress to paint each frame. The control methods change that state
 * and call invalidate to redraw. A Handler message with what 1 moves the progress forward by
 * PRE_PROGRESS every PRE_PROGRESS milliseconds while playing, then schedules the next tick.
 */
package com.velrizo.cxedu.teacher.widget.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.DensityUtil;

public class AudioPlayProgressView extends View {
  private Context mContext;

  /**
   * Bitmaps are decoded once in init, so changing these resource ids later has no visible effect.
   */
  @DrawableRes private int mPlayBitmapRes, mPauseBitmapRes;
  private Bitmap mPlayButtonBitmap, mPauseButtonBitmap;

  private Paint mBackgroundPaint, mPaint;

  private int mProgressColor;
  /**
   * Side length in pixels of the square holding the button and ring, 30dp unless the attribute
   * sets it.
   */
  private int mSize;

  /**
   * False shows the play bitmap and true the pause bitmap; it also gates the Handler's ticking.
   */
  private boolean isPlaying;

  private int mWidth;
  private int mHeight;

  private RectF mRectF;
  private RectF mBitmapRectF;

  private final String TAG = "CirclePlayProgressView";

  private int mPaintBackgroundColor = 0;

  /**
   * Replaced in init by the strokeWidth attribute or 2dp.
   */
  private int mPaintStrokeWidth = 3;

  /**
   * Progress is drawn as mProgress / mMaxProgress of a full turn.
   */
  private int mMaxProgress = 100;
  private int mProgress = 0;

  public AudioPlayProgressView(Context context) {
    this(context, null);
  }

  public AudioPlayProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AudioPlayProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public void init(Context context, AttributeSet attrs) {
    mContext = context;

    // 索引对应 R.styleable.AudioPlayProgressView 中的属性
    TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.AudioPlayProgressView);
    // The second argument of each getter is used when the attribute is not set.
    mPlayBitmapRes =
        typedArray.getResourceId(
            R.styleable.AudioPlayProgressView_appv_playSrc, R.drawable.icon_play_white);
    mPauseBitmapRes =
        typedArray.getResourceId(
            R.styleable.AudioPlayProgressView_appv_pauseSrc, R.drawable.icon_pause_white);

    mProgressColor =
        typedArray.getColor(
            R.styleable.AudioPlayProgressView_appv_progressColor,
            mContext.getResources().getColor(R.color.colorPrimary));
    mPaintBackgroundColor =
        typedArray.getColor(
            R.styleable.AudioPlayProgressView_appv_backgroundColor,
            mContext.getResources().getColor(R.color.colorTransparent));

    mSize =
        typedArray.getDimensionPixelSize(
            R.styleable.AudioPlayProgressView_appv_size,
            DensityUtil.dp2px(mContext, 30));

    mPaintStrokeWidth =
        typedArray.getDimensionPixelOffset(
            R.styleable.AudioPlayProgressView_appv_strokeWidth,
            DensityUtil.dp2px(mContext, 2));

    // Recycling returns the TypedArray for reuse, so it is read only after all attributes are
    // taken.
    typedArray.recycle();

    mPlayButtonBitmap = BitmapFactory.decodeResource(context.getResources(), mPlayBitmapRes);
    mPauseButtonBitmap = BitmapFactory.decodeResource(context.getResources(), mPauseBitmapRes);

    mBackgroundPaint = new Paint();
    mBackgroundPaint.setColor(mPaintBackgroundColor);
    mBackgroundPaint.setAntiAlias(true);
    mBackgroundPaint.setStyle(Paint.Style.STROKE);
    mBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
    mBackgroundPaint.setStrokeWidth(mPaintStrokeWidth);

    mPaint = new Paint();
    mPaint.setColor(mProgressColor);
    mPaint.setAntiAlias(true);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mPaint.setStrokeWidth(mPaintStrokeWidth);

    mRectF = new RectF();
    mBitmapRectF = new RectF();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mWidth = measureWidth(widthMeasureSpec);
    // Height goes through the same rule as width, so the view stays square when both specs agree.
    mHeight = measureWidth(heightMeasureSpec);
    setMeasuredDimension(mWidth, mHeight);

    // The arc's bounds are inset by half the stroke so the stroke's outer edge stays inside the
    // mSize square; with width 100, mSize 90 and stroke 6, left is 50 - 45 + 3 = 8 and right is 50
    // + 45 - 3 = 92, using integer division.
    mRectF.left = mWidth / 2 - mSize / 2 + mPaintStrokeWidth / 2;
    mRectF.top = mHeight / 2 - mSize / 2 + mPaintStrokeWidth / 2;
    mRectF.right = mWidth / 2 + mSize / 2 - mPaintStrokeWidth / 2;
    mRectF.bottom = mHeight / 2 + mSize / 2 - mPaintStrokeWidth / 2;

    mBitmapRectF.left = mWidth / 2 - mSize / 2;
    mBitmapRectF.top = mHeight / 2 - mSize / 2;
    mBitmapRectF.right = mWidth / 2 + mSize / 2;
    mBitmapRectF.bottom = mHeight / 2 + mSize / 2;
  }


  /**
   * 获取View 的 宽
   */
  public int measureWidth(int widthMeasureSpec) {
    // Returns the measured size along one axis from a MeasureSpec.
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

    // EXACTLY keeps the given size, AT_MOST caps it at mSize, and UNSPECIFIED gives 0.
    switch (widthMode) {
      case MeasureSpec.EXACTLY:
        break;
      case MeasureSpec.AT_MOST:
        widthSize = Math.min(widthSize, mSize);
        break;
      default:
        widthSize = 0;
        break;
    }
    return widthSize;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.TRANSPARENT);
    // The bitmap goes first, then the full ring, then the progress arc, so the arc is painted over
    // the ring.
    drawBitmap(canvas);
    drawSecondProgress(canvas);
    drawProgress(canvas);
  }

  /** 绘制图片 **/
  public void drawBitmap(Canvas canvas) {
    if (!isPlaying) {
      // Passing null as the source rectangle scales the whole bitmap into mBitmapRectF.
      canvas.drawBitmap(mPlayButtonBitmap, null, mBitmapRectF, mPaint);
    } else {
      canvas.drawBitmap(mPauseButtonBitmap, null, mBitmapRectF, mPaint);
    }
  }

  /** 绘制进度 **/
  public void drawProgress(Canvas canvas) {
    // A zero maximum draws an empty arc instead of dividing by zero; otherwise 25 of 100 sweeps 90
    // degrees clockwise from -90, which is the top.
    if (mMaxProgress != 0) {
      canvas.drawArc(mRectF,
          -90,
          (mProgress / (float)mMaxProgress) * 360,
          false,
          mPaint);
    } else {
      canvas.drawArc(mRectF,
          -90, 0, false, mPaint);
    }
    Log.d(TAG, "" + (mProgress / (float)mMaxProgress) * 360);
  }

  /** 绘制次进度 **/
  public void drawSecondProgress(Canvas canvas) {
    // Full 360-degree ring in the background color beneath the progress arc.
    canvas.drawArc(mRectF, 0, 360, false, mBackgroundPaint);
  }

  public static final int PRE_PROGRESS = 50;

  /** 播放时每 PRE_PROGRESS 毫秒推进一次进度并重绘 **/
  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Each tick, while playing, adds 50 and redraws; with a maximum of 1000 it takes 20 ticks,
      // about one second, to reach the end.
      if (msg.what == 1) {
        if (isPlaying) {
          mProgress += PRE_PROGRESS;
          // Reaching the maximum stops playback and resets progress to zero; the message sent
          // afterwards finds isPlaying false and ends the loop.
          if (mProgress >= mMaxProgress) {
            isPlaying = false;
            mProgress = 0;
          }
          invalidate();
          Message message = handler.obtainMessage(1);
          handler.sendMessageDelayed(message, PRE_PROGRESS);
        }
      }
      super.handleMessage(msg);
    }
  };

  /** 切换播放/暂停 **/
  public void toggle() {
    if (isPlaying) {
      pause();
    } else {
      play();
    }
  }

  /** 播放 **/
  public void play() {
    isPlaying = true;
    invalidate();
  }

  /** 暂停 **/
  public void pause() {
    // Keeps mProgress, unlike stop, so playing again continues from the same arc.
    isPlaying = false;
    invalidate();
  }

  /** 停止 **/
  public void stop() {
    isPlaying = false;
    mProgress = 0;
    invalidate();
  }

  /** 设置播放进度的总进度 **/
  public void setMaxProgress(int maxProgress) {
    // Does not redraw; the new maximum appears on the next invalidate.
    this.mMaxProgress = maxProgress;
  }

  /** 设置播放进度的当前播放进度 **/
  public void setProgress(int progress) {
    // Setting progress also switches the view to the playing state and its pause bitmap.
    isPlaying = true;
    this.mProgress = progress;
    invalidate();
  }

  /** 当前是否是播放状态 **/
  public boolean isPlaying() {
    return isPlaying;
  }

  public void setPlaying(boolean playing) {
    isPlaying = playing;
    invalidate();
  }
}
