/*
 * Immutable version value built from major, minor and patch numbers plus an optional pre-release
 * label. Ordering compares a lazily computed value that compareTo treats as a BigInteger. Equality
 * and hashing use only the three numbers and ignore the label. toString prints the dotted numbers
 * and adds a dash and the label when the label is not blank.
 */
package app.bounds;

import app.binding.ViewBindingFactory;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import text.Strings;

import util.ValueUtils;

public final class SemanticVersion implements Comparable {
   public static final SemanticVersion DEFAULT;
   public final int major;
   public final int minor;
   public final String preRelease;
   public final LazyValue numericValue;
   public final int patch;

   static {
      // Only DEFAULT is kept; the other instances are built and discarded
      new SemanticVersion(0, 0, 0, "");
      DEFAULT = new SemanticVersion(0, 1, 0, "");
      new SemanticVersion(1, 0, 0, "");
   }

   public SemanticVersion(int major, int minor, int patch, String preRelease) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.preRelease = preRelease;
      // The factory is held by LazyValue and runs on first getValue; compareTo casts its result to
      // BigInteger, so it must produce one.
      this.numericValue = new LazyValue(new ViewBindingFactory(23, this));
   }

   @Override
   public final int compareTo(Object o) {
      // A non-SemanticVersion argument throws ClassCastException here.
      SemanticVersion other = (SemanticVersion)o;
      BigInteger value = (BigInteger)this.numericValue.getValue();
      Object otherValue = other.numericValue.getValue();
      return value.compareTo((BigInteger)otherValue);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof SemanticVersion)) {
         return false;
      } else {
         o = (SemanticVersion)o;
         // The pre-release label is not compared, so 1.2.3 with label "beta" equals plain 1.2.3;
         // hashCode uses the same three fields to stay consistent.
         return this.major == ((SemanticVersion)o).major && this.minor == ((SemanticVersion)o).minor && this.patch == ((SemanticVersion)o).patch;
      }
   }

   @Override
   public int hashCode() {
      // For 0.1.0: 17*31=527, 527*31+1=16338, 16338*31+0=506478.
      return ((17 * 31 + this.major) * 31 + this.minor) * 31 + this.patch;
   }

   @Override
   public String toString() {
      String suffix;
      // A label "rc1" gives the suffix "-rc1"; a blank label gives an empty suffix.
      if (!Strings.isBlank(this.preRelease)) {
         suffix = Intrinsics.stringPlus("-", this.preRelease);
      } else {
         suffix = "";
      }

      return ValueUtils.appendAndBuild(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
   }
}
