package config

/** The screen light's settings: brightness level and mode. */
class LightConfig(val level: Int, val mode: Int)
