/*
 * Mutable holder of content fields with no logic or validation; reference fields, including the
 * boxed price, stay null until a caller assigns them.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ContentPayload {
  public boolean visible;
  public String imageUrl;
  public SynchronizedHolder status;
  public String title;
  public boolean enabled;
  public String link;
  public String subtitle;
  public String code;
  public String currency;
  public Double price;
  public ArrayList items;
  public Bundle extras;
  public Object extra;
  public ImageAsset source;
}
