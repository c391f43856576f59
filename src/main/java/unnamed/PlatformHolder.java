/*
 * Interface constant platform, bound to ProtoSerializer.TAG_DOUBLE; interface fields are static
 * final.
 */
package unnamed;

public interface PlatformHolder {
   ProtoSerializer platform = ProtoSerializer.TAG_DOUBLE;
}
