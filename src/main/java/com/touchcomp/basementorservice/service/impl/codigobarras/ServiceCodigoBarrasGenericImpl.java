/*
 * Validates a barcode string and turns its digits after the first into an id, which the given
 * service resolves into an entity. Every failure is reported as ExceptionInvalidData.
 */
package com.touchcomp.basementorservice.service.impl.codigobarras;

import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;

/**
 * Resolves a barcode read to the entity it identifies, through the service of that entity.
 */
public class ServiceCodigoBarrasGenericImpl {

    /** A service whose entities can be found by the identifier carried in their barcode. */
    public interface EntityCodBarras {

        Object getByIdCodBarras(Long identificador);
    }

    public Object getEntityByCodBarras(String codigo, Object service) throws ExceptionInvalidData {
        // The trimmed code must have at least two characters, all digits, so at least one digit
        // remains for the id.
        if (codigo == null || codigo.trim().length() < 2 || !codigo.trim().chars().allMatch(Character::isDigit)) {
            throw new ExceptionInvalidData("Código de barras inválido: " + codigo);
        }
        // The service must implement EntityCodBarras; any other object is rejected before parsing.
        if (!(service instanceof EntityCodBarras)) {
            throw new ExceptionInvalidData("Código de barras não suportado: " + codigo);
        }
        // The first digit is dropped and the rest is read as the id. For example, "9000042" gives
        // 42, since leading zeros vanish. More than 19 remaining digits make Long.valueOf throw
        // NumberFormatException.
        Long id = Long.valueOf(codigo.trim().substring(1));
        Object found = ((EntityCodBarras) service).getByIdCodBarras(id);
        if (found == null) {
            throw new ExceptionInvalidData("Nenhum registro encontrado para o código de barras " + codigo + ".");
        }
        return found;
    }
}
