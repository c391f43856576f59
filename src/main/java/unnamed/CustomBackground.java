/*
 * Immutable value describing a user background image by its path plus blur and darken flags, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class CustomBackground implements KeyboardBackground
{
    public final String path;
    public final boolean isBlur;
    public final boolean isDarkened;

    public CustomBackground(String str, boolean bl, boolean bl2)
    {
        // Calling getClass on the path throws NullPointerException for a null path, so path is
        // never null afterwards.
        str.getClass();

        this.path = str;
        this.isBlur = bl;
        this.isDarkened = bl2;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof CustomBackground))
        {
            return false;
        }
        else
        {
            CustomBackground screenTypeByte = (CustomBackground) obj;
            if (!Equality.areEqual(this.path, screenTypeByte.path))
            {
                return false;
            }
            else if (this.isBlur != screenTypeByte.isBlur)
            {
                return false;
            }
            else
            {
                return this.isDarkened == screenTypeByte.isDarkened;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // Folds path, isBlur and isDarkened with multiplier 31: path "a" (hash 97), isBlur false
        // (1237) and isDarkened true (1231) give (97*31+1237)*31+1231 = 132795.
        return Boolean.hashCode(this.isDarkened)
                + (this.path.hashCode() * 31 + Boolean.hashCode(this.isBlur)) * 31;
    }

    @Override
    public final String toString()
    {
        return "CustomBackground(path=" + this.path + ", isBlur=" + this.isBlur + "" + this.isDarkened + ")";
    }
}
