/*
 * Pairs a question with its answer entries and a checked flag.
 */
package com.quanorel.player.iptv.bean

data class QuestionItem(var question: String = "", var answers: List<AnswerItem> = emptyList(), var isChecked: Boolean = false)
