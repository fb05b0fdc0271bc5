/*
 * Turns a chat send-rule response into a flat list of heading and content rows for a multi-type
 * list adapter, where each row's itemType chooses its layout. createDataList reads ChatGetRuleData
 * once and takes heading text from string resources through the context that
 * AppManager.getTopActivityOrApp returns. The bet-limit rule's cond value picks the layout: 1
 * gives the bet rule its own third section, 2 places it under the first heading, and any other
 * value or a null rule leaves it out.
 */
package com.galvivio.zzsport.detail.fragment.chat.data

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.source.eventData.model.ChatGetRuleData
import com.galvivio.zzsport.R

/**
 * One row: headings carry a resource string and isCheck false, while content rows carry a rule's
 * text and its accord flag as isCheck.
 */
class ChatSendFilterData(
    override val itemType: Int = TYPE_TITLE1,
    val content: String,
    val isCheck: Boolean = false
) :
    MultiItemEntity {

    companion object {
        /**
         * TYPE_TITLE1 marks only the first heading of a list, and every later heading uses
         * TYPE_TITLE2.
         */
        const val TYPE_TITLE1 = 0
        const val TYPE_TITLE2 = 1
        const val TYPE_CONTENT = 2
        fun createDataList(data: ChatGetRuleData): List<ChatSendFilterData> {
            val list = ArrayList<ChatSendFilterData>()
            // A null betLimitRule makes this comparison false, so it goes to the else branch.
            // Example: cond 1 with two recharge rules yields title1, two rules, title2, vip,
            // title2, bet, which is seven rows.
            if (data.betLimitRule?.cond == 1) {
                list.add(
                    ChatSendFilterData(
                        TYPE_TITLE1, ContextCompat.getString(
                            AppManager.getTopActivityOrApp(), R.string.sport_chat_condition_1
                        ), false
                    )
                )
                // A null rechargeLimitRules adds no rows, but the first heading is still added.
                data.rechargeLimitRules?.forEach {
                    list.add(
                        ChatSendFilterData(
                            TYPE_CONTENT, it.rechargeLimitText, it.rechargeLimitIsAccord
                        )
                    )
                }
                list.add(
                    ChatSendFilterData(
                        TYPE_TITLE2,
                        ContextCompat.getString(
                            AppManager.getTopActivityOrApp(), R.string.sport_chat_condition_2
                        ),
                        false
                    )
                )
                list.add(
                    ChatSendFilterData(
                        TYPE_CONTENT,
                        data.vipLimitText,
                        data.vipLimitIsAccord
                    )
                )
                list.add(
                    ChatSendFilterData(
                        TYPE_TITLE2, ContextCompat.getString(
                            AppManager.getTopActivityOrApp(), R.string.sport_chat_condition_3
                        ), false
                    )
                )
                // betLimitRule cannot be null here, because cond matched 1.
                data.betLimitRule?.let {
                    list.add(
                        ChatSendFilterData(
                            TYPE_CONTENT, it.limitText, it.limitIsAccord
                        )
                    )
                }
            } else {
                list.add(
                    ChatSendFilterData(
                        TYPE_TITLE1, ContextCompat.getString(
                            AppManager.getTopActivityOrApp(), R.string.sport_chat_condition_1
                        ), false
                    )
                )
                data.rechargeLimitRules?.forEach {
                    list.add(
                        ChatSendFilterData(
                            TYPE_CONTENT, it.rechargeLimitText, it.rechargeLimitIsAccord
                        )
                    )
                }
                // Example: cond 2 with two recharge rules yields title1, two rules, bet, title2,
                // vip, which is six rows.
                if (data.betLimitRule?.cond == 2) {
                    data.betLimitRule?.let {
                        list.add(
                            ChatSendFilterData(
                                TYPE_CONTENT, it.limitText, it.limitIsAccord
                            )
                        )
                    }
                }

                list.add(
                    ChatSendFilterData(
                        TYPE_TITLE2,
                        ContextCompat.getString(
                            AppManager.getTopActivityOrApp(), R.string.sport_chat_condition_2
                        ),
                        false
                    )
                )
                list.add(
                    ChatSendFilterData(
                        TYPE_CONTENT,
                        data.vipLimitText,
                        data.vipLimitIsAccord
                    )
                )
            }
            return list
        }
    }


}
