package app.search

import app.assistant.LambdaMapper

/**
 * A search page's match as a Track, or a Track's dedup key (SearchDispatcher): the music kinds
 * 17-21 of the app's lambda group [LambdaMapper], which hold the bodies.
 */
class ResultMapper(kind: Int) : (Any?) -> Any? by LambdaMapper(kind)
