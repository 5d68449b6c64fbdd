/*
 * Converts objects to and from JSON with one shared Jackson ObjectMapper. Jackson's own
 * JsonProcessingException is turned into ExceptionParseObject with the message without location
 * details.
 */
package com.touchcomp.basementortools.tools.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import com.touchcomp.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;

/**
 * JSON with Jackson (unknown properties are ignored when reading).
 */
public class ToolJson {

    /**
     * The single mapper serves every call. Jackson's ObjectMapper can be used from many threads
     * once configured, and reading skips JSON fields the target type does not have.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Callers get the shared instance itself, so changing its configuration changes it for every
     * other call.
     */
    public static ObjectMapper getMapper() {
        return MAPPER;
    }

    public static String toJson(Object object) throws ExceptionParseObject {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException ex) {
            throw new ExceptionParseObject("Erro ao gerar o JSON: " + ex.getOriginalMessage(), ex);
        }
    }

    /**
     * A TypeReference keeps generic types at runtime, for example new TypeReference<List<Foo>>(){}
     * for a list of Foo.
     */
    public static <T> T fromJson(String json, TypeReference<T> type) throws ExceptionParseObject {
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException ex) {
            throw new ExceptionParseObject("Erro ao ler o JSON: " + ex.getOriginalMessage(), ex);
        }
    }
}
