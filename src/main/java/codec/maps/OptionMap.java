package codec.maps;

import java.util.Map;

/** Alias for Map. */
public interface OptionMap extends Map {}
