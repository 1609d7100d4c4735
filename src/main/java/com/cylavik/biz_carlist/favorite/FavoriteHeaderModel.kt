package com.cylavik.biz_carlist.favorite

/**
 * 收藏页头部信息
 *
 * @param favoriteTitle 收藏头部提示
 * @param pageName 收藏页面title
 */
data class FavoriteHeaderModel(
        val favoriteTitle: String,
        val pageName: String
)
