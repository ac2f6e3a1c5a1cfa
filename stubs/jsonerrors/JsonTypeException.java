// Stand-in for Gson's JsonIOException; extends com.google.gson.JsonParseException (JsonIOException is final).
package jsonerrors;

import com.google.gson.JsonParseException;

public class JsonTypeException extends JsonParseException {
    public JsonTypeException(String message) {
        super(message);
    }
}
