package app.layout

/** The item type of LambdaMapper's default kind, which only checks it. */
interface BaseItem
