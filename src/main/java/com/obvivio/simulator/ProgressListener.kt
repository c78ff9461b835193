package com.obvivio.simulator

// The timeline tells its host to show the notification through this name.
typealias ProgressListener = Notifier
