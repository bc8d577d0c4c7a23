/*
 * Sends a file from the server's disk as a download. The file parameter is taken as a path; a
 * missing or non-regular file is logged and answered with 404. Otherwise the type parameter picks
 * the content type, and the bytes are copied into the response.
 */
package th.co.norvodor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Sends a file the program wrote (the link of checklistph3/SendVSmart: /download?file=...&type=excel).
 */
public class DownloadServlet extends HttpServlet {

    private static Logger log = Logger.getLogger(DownloadServlet.class);

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        File file = new File(request.getParameter("file"));
        // isFile is false for directories as well as for absent paths, so both end in the 404
        // branch.
        if (!file.isFile()) {
            log.error("download: no file " + file);
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String type = request.getParameter("type");
        // Only the exact lowercase values excel and pdf get their own content type; any other
        // value, or no type at all, falls back to a generic binary type.
        if ("excel".equals(type)) {
            response.setContentType("application/vnd.ms-excel");
        } else if ("pdf".equals(type)) {
            response.setContentType("application/pdf");
        } else {
            response.setContentType("application/octet-stream");
        }
        // Only the last path element is offered as the download name.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
        response.setContentLength((int) file.length());
        Files.copy(file.toPath(), response.getOutputStream());
        response.getOutputStream().flush();
    }
}
