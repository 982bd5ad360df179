package app.common

import app.assistant.LambdaMapper

/** A byte as two hex digits (the cache file names): kind 24 of the app's lambda group [LambdaMapper]. */
class HexByteFormat(kind: Int) : (Any?) -> Any? by LambdaMapper(kind)
