package page

/** A page's settings (tracking and the like), given by BaseFragment.createPresenter. */
interface PageConfig
