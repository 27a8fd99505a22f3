package handlers

/** The app's start-up hook, installed by IPTVApp through Hooks.install. */
class AppHook
