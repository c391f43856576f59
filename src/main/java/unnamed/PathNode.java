/*
 * An abstract vector element that holds a path as an array of PathSegment objects, plus a name and
 * a mode. Both the copy constructor and setPathData deep-copy the segments, and setPathData reuses
 * the existing segment objects when the new data has the same shape.
 */
package unnamed;

public abstract class PathNode extends VectorObject {

    public int mode;
    public PathSegment[] pathData;
    public String pathName;

    // 기본 생성자
    public PathNode() {
        pathData = null;
        mode = 0;
    }

    // 복사 생성자
    public PathNode(PathNode other) {
        // The copy resets mode to 0 instead of copying it. Each segment gets a new PathSegment
        // built through that class's copy constructor.
        this.mode = 0;
        this.pathName = other.pathName;
        this.pathData = new PathSegment[other.pathData.length];

        for (int i = 0; i < other.pathData.length; i++) {
            this.pathData[i] = new PathSegment(other.pathData[i]);
        }
    }

    // setter
    public void setPathData(PathSegment[] data) {
        PathSegment[] current = this.pathData;

        // ✅ 기존 구조 동일한지 체크
        if (current != null && data != null && current.length == data.length) {
            boolean same = true;

            for (int i = 0; i < current.length; i++) {
                if (current[i].type != data[i].type ||
                        current[i].params.length != data[i].params.length) {
                    same = false;
                    break;
                }
            }

            // ✅ 재사용 가능한 경우 → 값만 업데이트
            if (same) {
                // Writing values in place keeps the existing segment and params objects, so any
                // holder of those objects sees the new values.
                PathSegment[] dst = this.pathData;

                for (int i = 0; i < data.length; i++) {
                    dst[i].type = data[i].type;

                    for (int j = 0; j < data[i].params.length; j++) {
                        dst[i].params[j] = data[i].params[j];
                    }
                }
                return;
            }
        }

        // ❌ 구조 다르면 새로 생성
        PathSegment[] newArr = new PathSegment[data.length];
        for (int i = 0; i < data.length; i++) {
            newArr[i] = new PathSegment(data[i]);
        }
        this.pathData = newArr;
    }

    // getter
    public PathSegment[] getPathData() {
        return pathData;
    }

    // path name getter
    public String getPathName() {
        return pathName;
    }
}
