package ru.velvebex.mh.editorjs

data class Paragraph(val text: HtmlString): Data {
  override val isEmpty: Boolean get() = text.isEmpty
}
