package devenv

/** User name ([first]) and password ([second]) for the basic auth of a development environment. */
open class DevEnvCredentials(val first: String, val second: String)
