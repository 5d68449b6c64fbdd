/*
 * Keeps, in an instance field, the logged company's logo file as a hexadecimal string.
 * atualizarHexLogoEmpresa must run before getHexLogoEmpresa returns anything, and every run
 * refreshes or clears the value.
 */
package com.touchcomp.basementorservice.service.impl.empresa;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.codec.binary.Hex;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorlogger.TLogger;

import mentor.service.StaticObjects;

/**
 * Company services. The logo of the logged company (~/.mentor/logos/logo_<id>.png, or .jpg) is
 * kept as a hexadecimal text for the reports that embed it.
 */
public class ServiceEmpresaImpl {

    private static final TLogger logger = TLogger.get(ServiceEmpresaImpl.class);
    private String hexLogoEmpresa;

    public void atualizarHexLogoEmpresa() {
        // The value is cleared first, so a missing company, a missing file or a read error leaves
        // null instead of an earlier logo.
        hexLogoEmpresa = null;
        Empresa empresa = StaticObjects.getLogedEmpresa();
        if (empresa == null || empresa.getIdentificador() == null) {
            return;
        }
        File dir = new File(System.getProperty("user.home") + File.separator + ".mentor", "logos");
        // The .png file wins over the .jpg. The loop returns at the first file that exists, even
        // when reading it fails, so a failed .png never falls back to the .jpg.
        for (String ext : new String[]{".png", ".jpg"}) {
            File f = new File(dir, "logo_" + empresa.getIdentificador() + ext);
            if (f.isFile()) {
                try {
                    hexLogoEmpresa = Hex.encodeHexString(Files.readAllBytes(f.toPath()));
                } catch (IOException ex) {
                    logger.error("Erro ao ler o logo " + f.getAbsolutePath(), ex);
                }
                return;
            }
        }
    }

    public String getHexLogoEmpresa() {
        return hexLogoEmpresa;
    }
}
