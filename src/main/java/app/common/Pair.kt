package app.common

/** A user name and password pair, as the credentials provider hands it out. */
class Pair(first: String, second: String) : devenv.DevEnvCredentials(first, second)
