/*
 * Makes a ScrollView stretch when it is dragged past its top or bottom. onTouchEvent sends each
 * event to handleTouch. ACTION_DOWN records the header ImageView's resting top and bottom. Pulled
 * MOVE events shift the first child and the image, and ACTION_UP animates both back. originRect
 * also serves as the "has moved" flag: the first pulled move fills it and resetPosition empties
 * it. setImageView must be called before touches arrive, since the handled actions read imageView.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private ImageView imageView;
    private View child;
    private Rect originRect =new Rect();
    private float lastTouchY;
    private int originTop ,originBottom ;
    private int currentTop,currentBottom;
    private boolean dragging=false;
    private boolean pulling=false;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }



    @Override
    protected void onFinishInflate() {
       if(getChildCount()>0){
           child=getChildAt(0);     //该ScrollView的子组件
       }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a child from onFinishInflate the stretch logic is skipped, and the event still
        // reaches super in either case.
        if(child!=null){
            handleTouch(ev);
        }
        return super.onTouchEvent(ev);
    }
    public void handleTouch(MotionEvent ev){
        int deltaY;
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                currentTop = originTop = imageView.getTop();        //下拉前的图片top值
                currentBottom = originBottom = imageView.getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                float lastY = lastTouchY;
                float curY = ev.getY();

                deltaY = (int) (curY - lastY);
                // Until dragging is true, lastTouchY has not been set by this gesture, so the step
                // counts as zero.
                deltaY = dragging ? deltaY : 0;

                // Upward travel while the image is at or above its resting top is dropped, and
                // lastTouchY is not updated for it.
                if (deltaY < 0 && currentTop <= originTop) break;
                checkEdge();

                if (pulling) {               //若满足条件，则开始下拉
                    if (originRect.isEmpty()) {          //如果第一次下拉，记录原始布局属性
                        originRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    }
                    // Integer division damps the pull: a 30 px move shifts the child 10 px and the
                    // image 5 px, and moves under 6 px leave the image still.
                    child.layout(child.getLeft(), child.getTop() + deltaY / 3, child.getRight(), child.getBottom() + deltaY / 3);
                    currentTop += deltaY / 6;            //图片跟随下拉
                    currentBottom += deltaY / 6;
                    imageView.layout(imageView.getLeft(), currentTop, imageView.getRight(), currentBottom);

                }
                dragging = true;
                lastTouchY = curY;          //记录最后一次Y轴坐标
                break;
            case MotionEvent.ACTION_UP:
                pulling = false;
                if (isMoved()) {                 //若果布局属性发生了变化，则恢复原来的布局和图片属性
                    resetPosition();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;

        }

    }
    public void resetPosition() {
        // Both views are laid out at their resting bounds at once, and the 200 ms translate
        // animations only draw the slide back. Emptying originRect makes isMoved false and lets
        // the next pull record fresh bounds.
        TranslateAnimation anim = new TranslateAnimation(0, 0, currentTop - originTop, 0);
        anim.setDuration(200);
        imageView.startAnimation(anim);
        imageView.layout(imageView.getLeft(), originTop, imageView.getRight(), originBottom);

        TranslateAnimation anim1 = new TranslateAnimation(0, 0, child.getTop(), originRect.top);
        anim1.setDuration(200);
        child.startAnimation(anim1);
        child.layout(originRect.left, originRect.top, originRect.right, originRect.bottom);
        originRect.setEmpty();
        dragging = false;
        lastTouchY = 0;
    }
    public boolean isMoved() {
        return !originRect.isEmpty();
    }
    public void checkEdge() {
        int top = 0;
        // Pulling starts only when scrollY is exactly 0 or exactly the child's measured height
        // minus this view's height. It is cleared only on ACTION_UP.
        int max = child.getMeasuredHeight() - getHeight();
        int y = getScrollY();
        if (y == top || y == max) {          //滑动到达底部或者顶部时，才执行下拉操作
            pulling = true;
        }
    }
}
