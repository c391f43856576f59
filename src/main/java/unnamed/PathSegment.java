package unnamed;

/** One command of a vector path's data (PathNode): its type letter and its parameters. */
public class PathSegment {
    public char type;
    public float[] params;

    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
