package io.github.vinceglb.filekit.dialogs;

public final class R {
  private R() {
  }

  public static final class xml {
    public static final int file_paths = 2132082688;

    private xml() {
    }
  }
}
