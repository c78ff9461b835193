package stories.ui

import app.story.data.StoryEvent

/**
 * The story event's text, as the story screens name it.
 */
var StoryEvent.description: String?
    get() = desc
    set(value) {
        desc = value
    }
