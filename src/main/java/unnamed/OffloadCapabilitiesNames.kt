package unnamed

/** The offload support an OffloadCapabilities builds: its primary flag and two secondary flags. */
class OffloadSupport(builder: OffloadCapabilities) {
    @JvmField val primarySupported: Boolean = builder.primarySupported
    @JvmField val secondaryFlagOne: Boolean = builder.secondaryFlagOne
    @JvmField val secondaryFlagTwo: Boolean = builder.secondaryFlagTwo
}
