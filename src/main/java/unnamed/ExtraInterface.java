package unnamed;

public interface ExtraInterface extends ProtoList {
}
