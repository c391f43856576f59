package entity

/** A stored theme row of any of its tables (bundled, downloaded, installed or DIY). */
typealias Theme = Any
