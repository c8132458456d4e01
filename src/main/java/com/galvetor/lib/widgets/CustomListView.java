/*
 * A ListView with a pull-to-refresh header and a load-more footer. The header is inflated during
 * construction, measured, and hidden by a negative top padding equal to its height. onTouchEvent
 * moves it through the HEAD_STATE values as the finger drags, showing a third of the finger
 * travel, and updateHeadState redraws it. The footer is added only once a load-more listener is
 * set or setCanLoadMore(true) is called. onScrollStateChanged starts a load when scrolling stops
 * on the last row, and updateFooterState redraws the footer. Callers must call onRefreshComplete
 * and onLoadMoreComplete when their work ends, so that the header and footer return to idle.
 */
package com.galvetor.lib.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.galvetor.lib.util.ListViewUtils;
import com.galvetor.lib.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 可刷新的ListView
 * 下拉刷新\手动加载更多\自动加载更多
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * 刷新监听
     */
    private OnRefreshListener refreshListener;
    /**
     * 加载更多监听
     */
    private OnLoadMoreListener loadMoreListener;

    /**
     * 下拉箭头
     */
    private ImageView headArrowImage;
    /**
     * 刷新进度条
     */
    private ProgressBar headProgressBar;
    /**
     * 刷新文字
     */
    private TextView headTipsText;
    /**
     * 刷新时间文字
     */
    private TextView headLastUpdatedText;


    /**
     * 加载更多文字
     */
    private TextView loadMoreText;
    /**
     * 加载更多进度条
     */
    private ProgressBar footerProgressBar;

    /**
     * view宽高
     */
    private int headerHeight, headerWidth;
    /**
     * 第一个item
     */
    private int firstVisibleItem;
    /**
     * 最后可见的item
     */
    private int lastVisibleItem;
    /**
     * 总数据个数减去顶部和底部
     */
    private int totalItemCount;
    /**
     * 开始拖动时的Y轴坐标
     */
    private int touchStartY;


    /**
     * 刷新布局
     */
    private LinearLayout headerView;


    /**
     * 刷新箭头旋转
     */
    private RotateAnimation arrowUpAnimation;
    /**
     * 箭头反转
     */
    private RotateAnimation arrowDownAnimation;
    /**
     * 控制上拉与释放的反转
     */
    private boolean isReadyToRefresh;
    /**
     * 加载更多布局
     */
    private View footerView;

    /**
     * Set in init before the header is inflated; the header, the footer and the empty view are all
     * inflated through it.
     */
    private LayoutInflater inflater;
    /**
     * 数据项足够多否
     */
    private boolean hasEnoughItems;

    /**
     * 空视图
     */
    private View emptyView;
    /**
     * 拖动
     */
    private boolean isDragging;

    /**
     * 头部刷新状态
     */
    private static final int HEAD_STATE_RELEASE_TO_REFRESH = 0;
    private static final int HEAD_STATE_PULL_TO_REFRESH = 1;
    private static final int HEAD_STATE_REFRESHING = 2;
    private static final int HEAD_STATE_DONE = 3;
    /**
     * Nothing in this class assigns DISABLED. When it is set, onTouchEvent makes no header changes
     * and updateHeadState draws nothing.
     */
    private static final int HEAD_STATE_DISABLED = 4;

    /**
     * 加载更多状态
     */
    private static final int FOOT_STATE_LOADING = 1;
    /**
     * LOADING while a load runs, CLICK_TO_LOAD when autoLoadMore is off, and LOAD_MORE when it is
     * on.
     */
    private static final int FOOT_STATE_CLICK_TO_LOAD = 2;
    private static final int FOOT_STATE_LOAD_MORE = 3;
    /**
     * 加载更多的默认状态
     */
    private static final int DEFAULT_LOAD_MORE_STATE = FOOT_STATE_LOAD_MORE;
    /**
     * The footer view sits inside this FrameLayout, and the container is what gets added to and
     * removed from the list.
     */
    private FrameLayout footerContainer;
    private static final String DATE_FORMAT = "MM月dd日 HH:mm";
    /**
     * Becomes HEAD_STATE_DONE once addHeaderLayout runs during construction.
     */
    int headState;
    /**
     * -1 matches no FOOT_STATE value, so until addFooterLayout sets a real state,
     * updateFooterState takes its default branch.
     */
    int footState = -1;
    /**
     * 是否可以加载更多
     */
    boolean canLoadMore = false;

    /**
     * 是否可以刷新
     */
    boolean canRefresh = false;
    /**
     * 是否自动加载更多
     */
    private boolean autoLoadMore = true;


    /**
     * 刷新后移动到第一项
     */
    private boolean moveToFirstItemAfterRefresh = false;

    /**
     * 是否有更多数据
     */
    private boolean hasMore = true;

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    /**
     * Turning load-more on adds the footer if there is none. Turning it off leaves the footer
     * attached, and the next scroll-state change then shows the no-more text or removes the
     * footer.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (this.canLoadMore) {
            if (getFooterViewsCount() == 0) {
                addFooterLayout();
            }
        }
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public boolean isMoveToFirstItemAfterRefresh() {
        return moveToFirstItemAfterRefresh;
    }

    public void setMoveToFirstItemAfterRefresh(boolean moveToFirstItemAfterRefresh) {
        this.moveToFirstItemAfterRefresh = moveToFirstItemAfterRefresh;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Ties canLoadMore to hasMore, so false stops further loads and lets the next scroll-state
     * change show the no-more text. checkEnoughItems then sets the footer's visibility from the
     * content height.
     */
    public void setHasMore(boolean hasMore) {
        this.canLoadMore = hasMore;
        this.hasMore = hasMore;
        checkEnoughItems();
    }


    /**
     * Every constructor ends in init, so the header, the scroll listener and the arrow animations
     * exist whichever way the view is created.
     */
    public CustomListView(Context context) {
        super(context);
        init(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The inflater must exist before addHeaderLayout. The header is added before any adapter, so
     * it always sits at position 0. Passing 0 makes prepareRotateAnimations use its 250 ms
     * default.
     */
    private void init(Context context) {
        //取消ListView的拉动优化,防止快速滑动时ListView的背景图被拉出
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(context);
        //添加头部刷新布局
        addHeaderLayout();
        //滑动监听
        setOnScrollListener(this);
        //创建箭头旋转动画
        prepareRotateAnimations(0);
    }

    /**
     * 添加头部布局
     */
    private void addHeaderLayout() {
        // Inflated without a parent, so the header has no layout params, and measureView supplies
        // defaults to measure it.
        headerView = (LinearLayout) inflater.inflate(R.layout.list_view_header,
                null);
        headArrowImage = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
        headArrowImage.setMinimumWidth(70);
        headArrowImage.setMinimumHeight(50);
        headProgressBar = (ProgressBar) headerView.findViewById(R.id.head_progressBar);
        headTipsText = (TextView) headerView.findViewById(R.id.head_tipsTextView);
        headLastUpdatedText = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);
        //测量布局
        measureView(headerView);
        headerHeight = headerView.getMeasuredHeight();
        headerWidth = headerView.getMeasuredWidth();
        //隐藏刷新布局
        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        headerView.invalidate();
        Log.v("size", "width:" + headerWidth + " height:" + headerHeight);
        // Added as a non-selectable row with no data. Because it is position 0, the counts passed
        // to onScroll include it.
        addHeaderView(headerView, null, false);
        headState = HEAD_STATE_DONE;
    }

    /**
     * 添加底部布局
     */
    private void addFooterLayout() {
        // Called only when no footer exists yet. The first footer state follows autoLoadMore.
        footerView = inflater.inflate(R.layout.list_view_footer, null);
        footerView.setVisibility(View.VISIBLE);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
        loadMoreText = (TextView) footerView.findViewById(R.id.load_more);
        footerView.setOnClickListener(new LoadMoreClickListener(this));

        //新建布局容器
        footerContainer = new FrameLayout(getContext());
        footerContainer.addView(footerView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // getFooterViewsCount, which the setters check to avoid adding a second footer, counts
        // this container.
        addFooterView(footerContainer);
        if (autoLoadMore) {
            footState = FOOT_STATE_LOAD_MORE;
        } else {
            footState = FOOT_STATE_CLICK_TO_LOAD;
        }
    }

    /**
     * 箭头动画
     *
     * @param duration
     */
    private void prepareRotateAnimations(int duration) {
        // A duration of zero or less falls back to 250 ms.
        duration = duration <= 0 ? 250 : duration;
        LinearInterpolator interpolator = new LinearInterpolator();

        // Both animations rotate about the arrow's centre and keep their end state, so the arrow
        // stays flipped until the reverse animation or clearAnimation runs.
        arrowUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowUpAnimation.setInterpolator(interpolator);
        arrowUpAnimation.setDuration(duration);
        arrowUpAnimation.setFillAfter(true);

        arrowDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowDownAnimation.setInterpolator(interpolator);
        arrowDownAnimation.setDuration(duration);
        arrowDownAnimation.setFillAfter(true);
    }


    /***
     * 获取View的测量宽高
     *
     * @param view
     */
    private void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The zero parent spec is UNSPECIFIED, so a FILL_PARENT or WRAP_CONTENT header is measured
        // with no width limit.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int height = params.height;
        int heightSpec;
        // A fixed positive height is measured exactly. Otherwise the height is unbounded, which
        // yields the natural height used to hide the header.
        if (height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
    }

    /**
     * 当滑动时监听
     *
     * @param view         当前视图
     * @param firstVisible 当前第一个可见项标识
     * @param visibleCount 当前可见项个数
     * @param total        项总个数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int total) {
        firstVisibleItem = firstVisible;
        // Subtracting 2 drops the header and footer so both values count data rows. With 10 rows,
        // total is 12 and totalItemCount is 10. With the footer at position 11 on screen,
        // firstVisible 4 and visibleCount 8 give 4 + 8 - 2 = 10, so the two values match.
        lastVisibleItem = firstVisible + visibleCount - 2;
        totalItemCount = total - 2;
        // More rows than fit on screen makes the footer visible. Otherwise hasEnoughItems is
        // cleared and the footer's visibility is left unchanged.
        if (total > visibleCount) {
            //总数据个数大于每页个数数据项足够多，显示加载按钮。
            hasEnoughItems = true;
            if (footerView != null) {
                footerView.setVisibility(View.VISIBLE);
            }
        } else {
            //显示全部的个数恰好小于设定的每页个数。
            hasEnoughItems = false;
        }
    }

    /**
     * 当滑动变化时监听
     *
     * @param state SCROLL_STATE_TOUCH_SCROLL 手指拖动
     *              SCROLL_STATE_IDLE 滚动停止
     *              SCROLL_STATE_FLING 滑翔
     */

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {

        //滑动到底部后自动加载更多
        if (canLoadMore) {
            // Acts only once scrolling has stopped with the last row in view and no load is
            // already running.
            if (lastVisibleItem == totalItemCount && state == OnScrollListener.SCROLL_STATE_IDLE
                    && footState != FOOT_STATE_LOADING) {
                if (autoLoadMore) {
                    // With refresh enabled, a load does not start while the header is refreshing;
                    // the idle scroll is simply ignored.
                    if (canRefresh) {
                        //可刷新的情况，只有不在刷新的状态能加载更多
                        if (headState != HEAD_STATE_REFRESHING) {
                            footState = FOOT_STATE_LOADING;
                            notifyLoadMore();
                            updateFooterState();
                        }
                    } else {
                        //不可刷新，直接加载更多
                        footState = FOOT_STATE_LOADING;
                        notifyLoadMore();
                        updateFooterState();
                    }

                } else {
                    // With autoLoadMore off, reaching the end only shows the click-to-load prompt;
                    // no load is started here.
                    footState = FOOT_STATE_CLICK_TO_LOAD;
                    updateFooterState();
                }
            }
        } else {
            // 当不允许加载更多时，提示没有更多或隐藏加载更多
            if (footerView != null && footerView.getVisibility() == View.VISIBLE) {
                // If hasMore is false, the footer stays with the no-more text. Otherwise load-more
                // was switched off while data remains, so the container is removed, and a later
                // setCanLoadMore(true) re-adds a fresh footer because the count is then zero.
                if (!hasMore) {
                    loadMoreText.setText(R.string.p2refresh_no_more);
                } else {
                    footerView.setVisibility(GONE);
                    removeFooterView(footerContainer);
                }
            }
        }


    }

    /**
     * 更新底部状态
     */
    private void updateFooterState() {
        // When load-more is off, only the footer's visibility changes and footState is left alone.
        if (canLoadMore) {
            switch (footState) {
                case FOOT_STATE_LOADING:
                    if (!loadMoreText.getText().equals(R.string.p2refresh_doing_end_refresh)) {
                        loadMoreText.setText(R.string.p2refresh_doing_end_refresh);
                        loadMoreText.setVisibility(View.VISIBLE);
                        footerProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case FOOT_STATE_CLICK_TO_LOAD:
                    loadMoreText.setText(R.string.p2refresh_end_click_load_more);
                    loadMoreText.setVisibility(View.VISIBLE);
                    footerProgressBar.setVisibility(View.GONE);
                    // checkEnoughItems may hide the footer again when the rows do not fill the
                    // list and hasMore is false.
                    checkEnoughItems();
                    break;
                case FOOT_STATE_LOAD_MORE:
                    loadMoreText.setText(R.string.p2refresh_end_load_more);
                    loadMoreText.setVisibility(View.VISIBLE);
                    footerProgressBar.setVisibility(View.GONE);
                    checkEnoughItems();
                    break;
                default:
                    // Any other value, such as the initial -1, only rechecks visibility.
                    checkEnoughItems();
                    break;
            }
        } else {
            //不可加载更多时隐藏
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断是否有足够的Item来显示加载更多按钮
     */
    private void checkEnoughItems() {
        // Compares the total row height from ListViewUtils with this view's height. Before layout
        // getHeight() is 0, which counts as not enough items.
        int totalHeight = ListViewUtils.getTotalHeight(this);
        Logger.error("totalHeight：" + totalHeight);
        Logger.error("getHeight：" + getHeight());
        int lvheight = getHeight();
        hasEnoughItems = lvheight == 0 ? false : totalHeight > getHeight();
        Logger.error("mEnoughCount：" + hasEnoughItems);
        if (footerView != null) {
            // The footer stays visible while more data may come, even when the rows do not fill
            // the screen.
            if (hasEnoughItems || hasMore) {
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重写ListView的onTouchEvent方法，处理刷新事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canRefresh) {
            // While a load runs, touches go straight to ListView, so no pull can begin.
            if (canLoadMore && footState == FOOT_STATE_LOADING) {
                return super.onTouchEvent(event);
            } else {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The start point is recorded only when the header row is first visible.
                        // Otherwise ACTION_MOVE starts the drag once the list reaches the top.
                        if (firstVisibleItem == 0 && !isDragging) {
                            isDragging = true;
                            touchStartY = (int) event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //刷新
                        if (headState != HEAD_STATE_REFRESHING && headState != HEAD_STATE_DISABLED) {
                            // Releasing short of the threshold snaps the header back. Releasing
                            // past it switches to REFRESHING and calls the refresh listener.
                            if (headState == HEAD_STATE_PULL_TO_REFRESH) {
                                //回到初始状态
                                headState = HEAD_STATE_DONE;
                                updateHeadState();
                            }
                            if (headState == HEAD_STATE_RELEASE_TO_REFRESH) {
                                //正在刷新
                                headState = HEAD_STATE_REFRESHING;
                                updateHeadState();
                                notifyRefresh();
                            }
                        }
                        isDragging = false;
                        isReadyToRefresh = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture drops any pull in progress, but a running refresh is
                        // left alone.
                        if (headState == HEAD_STATE_PULL_TO_REFRESH || headState == HEAD_STATE_RELEASE_TO_REFRESH) {
                            headState = HEAD_STATE_DONE;
                            updateHeadState();
                        }
                        isDragging = false;
                        isReadyToRefresh = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Drag distance is currentY - touchStartY, positive downward.
                        int currentY = (int) event.getY();
                        //尚未拖动且在顶部时开始拖动
                        if (!isDragging && firstVisibleItem == 0) {
                            isDragging = true;
                            touchStartY = currentY;
                        }
                        //非正在刷新状态而且拖动时，更新UI
                        if (headState != HEAD_STATE_REFRESHING && isDragging && headState != HEAD_STATE_DISABLED) {
                            //准备刷新状态
                            if (headState == HEAD_STATE_RELEASE_TO_REFRESH) {
                                //当滚动状态
                                setSelection(0);
                                //拖动距离
                                if (((currentY - touchStartY) / 3 < headerHeight)
                                        && (currentY - touchStartY > 0)) {
                                    //拖动时刷新距离小于刷新布局大小
                                    headState = HEAD_STATE_PULL_TO_REFRESH;
                                    // Dragging back under the threshold returns to
                                    // PULL_TO_REFRESH. isReadyToRefresh is still true here, so
                                    // updateHeadState plays the arrow-down animation.
                                    updateHeadState();
                                } else if (currentY - touchStartY <= 0) {
                                    //刷新距离为0
                                    headState = HEAD_STATE_DONE;
                                    updateHeadState();
                                }
                            }
                            //没有达到释放刷新状态，拖动或拖动距离较大
                            if (headState == HEAD_STATE_PULL_TO_REFRESH) {
                                //当滚动状态
                                setSelection(0);
                                // The header follows a third of the finger travel. With an 80 px
                                // header, the state flips after 240 px of drag.
                                if (((currentY - touchStartY) / 3) >= headerHeight) {
                                    //拖动距离达到刷新布局大小
                                    headState = HEAD_STATE_RELEASE_TO_REFRESH;
                                    // Tells updateHeadState that a later drop back to
                                    // PULL_TO_REFRESH must reverse the arrow.
                                    isReadyToRefresh = true;
                                    updateHeadState();
                                } else if (currentY - touchStartY <= 0) {
                                    //刷新距离为0
                                    headState = HEAD_STATE_DONE;
                                    updateHeadState();
                                }

                            }
                            // The checks run in sequence, so a single move can pass through
                            // several states; a downward drag from DONE enters PULL_TO_REFRESH in
                            // the same event.
                            if (headState == HEAD_STATE_DONE) {
                                if (currentY - touchStartY > 0) {
                                    headState = HEAD_STATE_PULL_TO_REFRESH;
                                    updateHeadState();
                                }
                            }

                            if (headState == HEAD_STATE_PULL_TO_REFRESH) {
                                // Padding moves from -headerHeight toward 0 as the drag grows. For
                                // example, 120 px of travel with an 80 px header gives -80 + 40 =
                                // -40, so half the header shows.
                                headerView.setPadding(0,
                                        -1 * headerHeight + (currentY - touchStartY) / 3,
                                        0, 0);

                            }
                            if (headState == HEAD_STATE_RELEASE_TO_REFRESH) {
                                // Past the threshold the padding becomes positive, pushing the
                                // header below the list top as the drag goes on.
                                headerView.setPadding(0, (currentY - touchStartY) / 3 - headerHeight, 0, 0);
                            }
                        }
                        break;
                }
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 更新头部状态
     */
    private void updateHeadState() {
        switch (headState) {
            case HEAD_STATE_DISABLED:
                break;
            case HEAD_STATE_RELEASE_TO_REFRESH:
                headArrowImage.setVisibility(View.VISIBLE);
                headProgressBar.setVisibility(View.GONE);
                headTipsText.setVisibility(View.VISIBLE);
                headLastUpdatedText.setVisibility(View.VISIBLE);
                headArrowImage.clearAnimation();
                // Turns the arrow 180 degrees to show that releasing will refresh.
                headArrowImage.startAnimation(arrowUpAnimation);
                headTipsText.setText(R.string.p2refresh_release_refresh);
                break;
            case HEAD_STATE_PULL_TO_REFRESH:
                headProgressBar.setVisibility(View.GONE);
                headTipsText.setVisibility(View.VISIBLE);
                headLastUpdatedText.setVisibility(View.VISIBLE);
                headArrowImage.clearAnimation();
                headArrowImage.setVisibility(View.VISIBLE);
                //是否刚刚退出释放刷新状态
                if (isReadyToRefresh) {
                    isReadyToRefresh = false;
                    headArrowImage.clearAnimation();
                    headArrowImage.startAnimation(arrowDownAnimation);
                    headTipsText.setText(R.string.p2refresh_pull_to_refresh);
                } else {
                    headTipsText.setText(R.string.p2refresh_pull_to_refresh);
                }
                break;
            case HEAD_STATE_REFRESHING:
                // Zero padding holds the full header in view while the refresh runs.
                headerView.setPadding(0, 0, 0, 0);
                headProgressBar.setVisibility(View.VISIBLE);
                headArrowImage.clearAnimation();
                headArrowImage.setVisibility(View.GONE);
                headTipsText.setText(R.string.p2refresh_doing_head_refresh);
                headLastUpdatedText.setVisibility(View.VISIBLE);
                break;
            case HEAD_STATE_DONE:
                // Negative padding hides the header again, and setImageResource restores the arrow
                // drawable after any rotation.
                headerView.setPadding(0, headerHeight * -1, 0, 0);
                headProgressBar.setVisibility(View.GONE);
                headArrowImage.clearAnimation();
                headArrowImage.setImageResource(R.drawable.arrow);
                headTipsText.setText(R.string.p2refresh_pull_to_refresh);
                headLastUpdatedText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置下拉刷新监听
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        // A null listener is ignored and leaves canRefresh as it was.
        if (listener != null) {
            this.refreshListener = listener;
            canRefresh = true;
        }
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // A listener switches load-more on and adds the footer if the list has none yet. A null
        // listener changes nothing.
        if (listener != null) {
            this.loadMoreListener = listener;
            canLoadMore = true;
            if (canLoadMore) {
                if (getFooterViewsCount() == 0) {
                    addFooterLayout();
                }
            }
        }
    }

    /**
     * 下拉刷新回调接口
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * 加载更多回调接口
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 通知刷新
     */
    final void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    /**
     * 刷新完成
     */
    public void onRefreshComplete() {
        // Scrolls to the first row if asked, collapses the header, and stamps the last-updated
        // time.
        if (moveToFirstItemAfterRefresh) {
            setSelection(0);
        }
        headState = HEAD_STATE_DONE;
        headLastUpdatedText.setText(getResources().getString(R.string.p2refresh_refresh_lasttime) + new SimpleDateFormat(DATE_FORMAT, Locale.CHINA)
                .format(new Date()));
        updateHeadState();
    }

    /**
     * 同 onRefreshComplete
     */
    public void stopRefresh() {
        onRefreshComplete();
    }

    /**
     * 同 onRefreshComplete
     */
    public void finishHeaderRefresh() {
        onRefreshComplete();
    }

    /**
     * 通知加载更多
     */
    final void notifyLoadMore() {
        // Does nothing without a listener. The loading text and spinner are shown before the
        // callback runs.
        if (loadMoreListener != null) {
            loadMoreText.setText(R.string.p2refresh_doing_end_refresh);
            loadMoreText.setVisibility(View.VISIBLE);
            footerProgressBar.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * 加载完成
     */
    public void onLoadMoreComplete() {
        // Returns the footer to the idle state that matches autoLoadMore. Until this or one of its
        // aliases is called, footState stays LOADING, so no further load fires and pulls are
        // passed straight through.
        if (autoLoadMore) {
            footState = FOOT_STATE_LOAD_MORE;
        } else {
            footState = FOOT_STATE_CLICK_TO_LOAD;
        }
        updateFooterState();
    }

    /**
     * 同 onLoadMoreComplete
     */
    public void stopLoadMore() {
        onLoadMoreComplete();
    }

    /**
     * 同 onLoadMoreComplete
     */
    public void finishFooterRefresh() {
        onLoadMoreComplete();
    }


    /**
     * An overload for BaseAdapter only; it stamps the last-updated time before the adapter is
     * attached.
     */
    public void setAdapter(BaseAdapter adapter) {
        headLastUpdatedText.setText(getResources().getString(R.string.p2refresh_refresh_lasttime) + new SimpleDateFormat(DATE_FORMAT, Locale.CHINA)
                .format(new Date()));
        super.setAdapter(adapter);
    }

    /**
     * 添加空view
     */
    public void addEmptyView(Context context) {
        // The cast below requires context to be an Activity. The empty view is added over that
        // Activity's content and registered with setEmptyView.
        emptyView = inflater.inflate(R.layout.list_view_empty, null);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.ivEmptyImage);
        ((Activity) context).addContentView(emptyView, new AbsListView.LayoutParams(
                AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
        setEmptyView(emptyView);
        emptyImage.setOnClickListener(new RefreshClickListener(this));
    }

    /**
     * 设置空view提示
     */
    public void setEmptyText(String text) {
        // Does nothing before addEmptyView has run, or if the layout has no tvEmptyText view.
        if (emptyView != null) {
            TextView textView = (TextView) emptyView.findViewById(R.id.tvEmptyText);
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * 设置空view提示
     */
    public void setEmptyText(int resId) {
        if (emptyView != null) {
            TextView textView = (TextView) emptyView.findViewById(R.id.tvEmptyText);
            if (textView != null) {
                textView.setText(resId);
            }
        }
    }

}
