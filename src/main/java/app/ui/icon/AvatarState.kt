package app.ui.icon

/**
 * What the avatar shows. The order is the frame update's (app.auth.ContentLambda switches on the
 * ordinal): LOGO and CONNECTING share the first branch, then MEET, IDLE, LISTENING, CAMERA,
 * THINKING, SPEAKING, SLEEP, MUTED and MUSIC.
 */
enum class AvatarState { LOGO, CONNECTING, MEET, IDLE, LISTENING, CAMERA, THINKING, SPEAKING, SLEEP, MUTED, MUSIC }
