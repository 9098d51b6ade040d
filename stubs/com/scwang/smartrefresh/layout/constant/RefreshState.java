/* Stand-in for SmartRefreshLayout 1.x RefreshState (library not served): the states of a refresh layout. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** Idle: nothing pulled, nothing running. */
    None,
    /** The content is pulled down, not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** The content is pulled down far enough: releasing starts a refresh. */
    ReleaseToRefresh,
    /** The content is pulled up, not yet far enough to load more on release. */
    PullUpToLoad,
    /** The content is pulled up far enough: releasing starts loading more. */
    ReleaseToLoad,
    /** The refresh listener has been called and finishRefresh has not come yet. */
    Refreshing,
    /** The load-more listener has been called and finishLoadMore has not come yet. */
    Loading
}
