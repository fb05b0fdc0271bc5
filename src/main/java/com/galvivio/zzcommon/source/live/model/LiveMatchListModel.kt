package com.galvivio.zzcommon.source.live.model

import java.io.Serializable

/**
 * 直播赛事分页列表
 */
class LiveMatchListModel(

  //当前页第一个元素在数据库中的行数
  val startRow: Int,
  //当前页第末个元素在数据库中的行数
  val endRow: Int,
  //总记录数
  val total: Int,
  //List<T>的实际大小
  val size: Int,

  //前一页的页码
  val prePage: Int,
  //总页数
  val pages: Int,
  //每页的数量
  val pageSize: Int,
  //当前页的页码
  val pageNum: Int,
  //下一页的页码
  val nextPage: Int,

  //导航页码
  val navigatepageNums: IntArray,

  //滑动条数量
  val navigatePages: Int,

  //最后一页
  val navigateLastPage: Int,

  //第一页
  val navigateFirstPage: Int,

  //是否是最后一页
  val isLastPage: Boolean,

  //是否是第一页
  val isFirstPage: Boolean,

  //是否有前一页
  val hasPreviousPage: Boolean,

  //是否有后一页
  val hasNextPage: Boolean,

  val list:List<LiveMatchModel>
  ): Serializable
