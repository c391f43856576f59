package unnamed;

import com.google.protobuf.Internal;

/** DeviceSettings' enum fields' checks: kind takes the numbers its setter stores (0 to 2), level 0, 1, 2 and 4. */
final class ProtoFields { static final Internal.EnumVerifier FIELD_ONE = n -> n >= 0 && n <= 2, FIELD_TWO = n -> n == 0 || n == 1 || n == 2 || n == 4; }
